package app.files3;

import android.content.Context;
import android.provider.MediaStore;

import app.handlers.DownloadsSizeCoroutine;
import app.handlers.MediaCategoryCounter;
import app.immutable.ErrorLogger;
import app.util3.FileUtils2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.Dispatchers;

/**
 * Off the main thread: sums the sizes and counts of every MediaStore file by category
 * (MediaCategoryCounter) and the Downloads total, then writes the six home card labels on the main
 * thread (CountsUpdateCoroutine): images, videos, audio, documents, downloads and apps.
 */
public final class MediaCountLoader extends coroutines.impl.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final HomeFragment fragment;

    public MediaCountLoader(HomeFragment fragment, kotlin.coroutines.Continuation $completion) {
        super(2, $completion);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation $completion) {
        return new MediaCountLoader(this.fragment, $completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        MediaCountLoader coroutine = (MediaCountLoader) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ErrorLogger.throwOnFailure(result);
        HomeFragment host = this.fragment;
        Context context = host.getContext();
        // Counting needs the host attached; a detached fragment keeps the labels as they are.
        if (context == null) {
            return kotlin.Unit.INSTANCE;
        }
        try {
            Ref.LongRef imageSize = new Ref.LongRef(), imageCount = new Ref.LongRef();
            Ref.LongRef videoSize = new Ref.LongRef(), videoCount = new Ref.LongRef();
            Ref.LongRef audioSize = new Ref.LongRef(), audioCount = new Ref.LongRef();
            Ref.LongRef textSize = new Ref.LongRef(), textCount = new Ref.LongRef();
            Ref.LongRef apkSize = new Ref.LongRef(), apkCount = new Ref.LongRef();
            Ref.LongRef otherSize = new Ref.LongRef(), otherCount = new Ref.LongRef();
            MediaCategoryCounter counter = new MediaCategoryCounter(FileUtils2.getPreferences(context).showHidden(),
                    imageSize, imageCount, videoSize, videoCount, audioSize, audioCount,
                    textSize, textCount, apkSize, apkCount, otherSize, otherCount);
            FileUtils2.queryWithCallback(context, MediaStore.Files.getContentUri("external"),
                    new String[]{"mime_type", "_size", "_data"}, null, null, null, counter, 0);
            long downloadsSize = (Long) new DownloadsSizeCoroutine(context, null).invokeSuspend(kotlin.Unit.INSTANCE);
            Ref.LongRef downloads = new Ref.LongRef();
            downloads.element = downloadsSize;
            // Each state ref gates the label after it: a category with no file shows a size of 0.
            FileUtils2.launch(com.bumptech.glide.d.n(host), Dispatchers.getMain(), 0,
                    new CountsUpdateCoroutine(host, imageSize.element, videoCount, videoSize.element, audioCount,
                            audioSize.element, textCount, textSize.element, downloads, downloadsSize, apkCount,
                            apkSize.element, null), 2);
        } catch (Throwable throwable) {
            ErrorLogger.log(throwable);
        }
        return kotlin.Unit.INSTANCE;
    }
}
