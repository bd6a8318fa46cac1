/*
 * Coroutine body that starts a MIME-type file search on the images-and-videos activity. create
 * binds a fresh instance to the same activity, and invoke builds one and runs invokeSuspend.
 * invokeSuspend chooses images or videos from the activity's mediaType and passes a matching
 * ImagesVideosHandler (0 or 1) to the search.
 */
package app.cleaner.callbacks;

import app.bytes.MediaFileUtils;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.ImagesVideosActivity;

// Loads the images or videos matching the activity's media type
public final class ImagesVideosLoader extends coroutines.impl.SuspendLambda implements kotlin.jvm.functions.Function2 {

    public final ImagesVideosActivity activity;


    public ImagesVideosLoader(ImagesVideosActivity imagesVideosActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = imagesVideosActivity;
    }


    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new ImagesVideosLoader(this.activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ImagesVideosLoader) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend( Object result) {
        app.immutable.ErrorLogger.R0(result);

            // Only an exact "images" or "videos" starts a search; any other value returns Unit
            // with nothing started.
            String mediaType = this.activity.mediaType;
            if (q8.a_2.b(mediaType, "images")) {
                MediaFileUtils.findFilesByMimeType(this.activity, "images", new ImagesVideosHandler(this.activity, 0));
            } else if (q8.a_2.b(mediaType, "videos")) {
                MediaFileUtils.findFilesByMimeType(this.activity, "videos", new ImagesVideosHandler(this.activity, 1));
            }
            // No suspension happens here, so the coroutine finishes in a single call.
            return kotlin.Unit.INSTANCE;
        }


}
