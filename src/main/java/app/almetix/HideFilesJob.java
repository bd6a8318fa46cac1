/*
 * Runs as a coroutine body that first compares the total size of the selected items with the free
 * bytes on the secure folder's volume; if they do not fit, it shows a no-space toast and returns
 * an empty list. Otherwise each existing source is copied under a free name, deleted, and recorded
 * in the SecureFileStore path map. The map is written to its JSON file after every item, so a
 * later restore can find the original location. Each moved FileItem is updated in place and
 * returned; items whose source is missing or whose copy throws an IOException are left out.
 */
package app.almetix;

import android.content.Context;
import android.os.StatFs;

import bls.filesmanager.easy.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.callbacks.ActionWithTwoArgs;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import app.controls.CallbackAdapter;
import app.core.types.UnitValue;
import app.fileitem.FileChangeNotifier;
import app.fileitem.FileItem;
import app.files.FileCopier;
import app.util3.FileUtils2;
import app.immutable.ErrorLogger;
import kotlinx.coroutines.CoroutineScope;
import coroutines.impl.SuspendLambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Moves the selected files into the secure folder as name plus "." plus extension, with " (n)"
 * added before the file's own extension when that name is already taken. It records each
 * hidden path against its original path and returns the moved items.
 */
public final class HideFilesJob extends SuspendLambda implements ActionWithTwoArgs {
    /**
     * The CoroutineScope handed to create; it is set only on the copies made there.
     */
    public Object scope;
    public final List<FileItem> files;
    public final SecureFileStore storage;
    public final String extension;

    public HideFilesJob(List<FileItem> list, SecureFileStore secureFileStore, String str, Continuation continuation) {
        super(2, continuation);
        this.files = list;
        this.storage = secureFileStore;
        this.extension = str;
    }

    @Override
    @NotNull
    public final Continuation create(@Nullable Object obj, @NotNull Continuation continuation) {
        HideFilesJob hideFilesJob = new HideFilesJob(this.files, this.storage, this.extension, continuation);
        hideFilesJob.scope = obj;
        return hideFilesJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HideFilesJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.UNIT_VALUE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        ErrorLogger.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // Sum of FileItem.size over the selection. An empty list gives 0, which any free space
        // covers, so the job then returns an empty list.
        long j = 0;
        for (FileItem fileItem : this.files) {
            j += fileItem.size;
        }
        Context context = this.storage.context;
        // Abort when the secure folder's volume cannot hold all selected files.
        if (new StatFs(this.storage.getFile().getPath()).getAvailableBytes() < j) {
            // The toast needs a context. Any Throwable from building it is passed to
            // ErrorLogger.createFailure, so the job can still return its empty result.
            if (context != null) {
                try {
                    Context context2 = context;
                    String string = context2.getString(R.string.no_space);
                    Intrinsics.checkNotNullExpressionValue(string, "it.getString(R.string.no_space)");
                    FileUtils2.showToast(0, context, string);
                } catch (Throwable th) {
                    ErrorLogger.createFailure(th);
                }
            }
            System.out.println((Object) "Not enough space in the secure folder!");
            return kotlin.collections.CollectionsKt.emptyList();
        } else {
            ArrayList arrayList = new ArrayList();
            List<FileItem> list = this.files;
            SecureFileStore secureFileStore = this.storage;
            for (FileItem fileItem2 : list) {
                try {
                    File file = new File(fileItem2.path);
                    if (file.exists()) {
                        // The first candidate keeps the full original name: for "report.pdf" with
                        // extension "x" it is "report.pdf.x".
                        File file2 = new File(secureFileStore.getFile(), file.getName() + "." + this.extension);
                        String baseName = file.getName();
                        int dot = baseName.lastIndexOf('.');
                        // While the name is taken, n is inserted before the last dot, giving
                        // "report (1).pdf.x", then "report (2).pdf.x". A name with no dot, or
                        // whose only dot is its first character, gets the suffix at the end:
                        // ".nomedia" becomes ".nomedia (1).x".
                        for (int n = 1; file2.exists(); n++) {
                            String numbered = dot > 0 ? baseName.substring(0, dot) + " (" + n + ")" + baseName.substring(dot) : baseName + " (" + n + ")";
                            file2 = new File(secureFileStore.getFile(), numbered + "." + this.extension);
                        }
                        // The source is deleted only after copyTo returns. An IOException from the
                        // copy skips the rest of this item and leaves the source in place.
                        FileCopier.copyTo(file, file2, true, 4);
                        file.delete();
                        // The result of deleteFileByPath decides below whether a
                        // FileChangeNotifier is created for the removed original.
                        boolean deleteFileByPath = secureFileStore.deleteFileByPath(fileItem2.path);
                        Map pathMap = secureFileStore.getPathMap();
                        String absolutePath = file2.getAbsolutePath();
                        Intrinsics.checkNotNullExpressionValue(absolutePath, "secureFile.absolutePath");
                        String absolutePath2 = file.getAbsolutePath();
                        Intrinsics.checkNotNullExpressionValue(absolutePath2, "originalFile.absolutePath");
                        // The key is the new secure path and the value is the original path;
                        // RestoreFilesJob looks entries up the same way. The entry is added before
                        // writeJsonFile so the written file includes it.
                        pathMap.put(absolutePath, absolutePath2);
                        secureFileStore.writeJsonFile();
                        String absolutePath3 = file2.getAbsolutePath();
                        Intrinsics.checkNotNullExpressionValue(absolutePath3, "secureFile.absolutePath");
                        fileItem2.path = absolutePath3;
                        fileItem2.isHidden = true;
                        arrayList.add(fileItem2);
                        if (!deleteFileByPath) {
                            new FileChangeNotifier(context, file, new CallbackAdapter(7, arrayList));
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return arrayList;
        }
    }
}
