/*
 * A coroutine body that moves hidden files out of the secure folder, back to the original path
 * recorded in the SecureFileStore path map. When the original's directory no longer exists, the
 * file goes to a RestoredFiles folder under the public Documents directory, which is created first
 * if needed. Each restored file is copied under a free name and the secure copy is deleted. Its
 * map entry is then removed, the JSON is written, and the FileItem is updated in place and
 * returned. Items whose file is missing, that have no map entry, or whose copy throws an
 * IOException are not returned.
 */
package app.almetix;

import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.callbacks.ActionWithTwoArgs;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import app.coroutines.SharedCallbacks;
import app.core.types.UnitValue;
import app.fileitem.FileChangeNotifier;
import app.fileitem.FileItem;
import app.files.FileCopier;
import app.immutable.ErrorLogger;
import kotlinx.coroutines.CoroutineScope;
import coroutines.impl.SuspendLambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RestoreFilesJob extends SuspendLambda implements ActionWithTwoArgs {
    public final List<FileItem> items;
    public final SecureFileStore storage;

    public RestoreFilesJob(List<FileItem> list, SecureFileStore secureFileStore, Continuation continuation) {
        super(2, continuation);
        this.items = list;
        this.storage = secureFileStore;
    }

    @Override
    @NotNull
    public final Continuation create(@Nullable Object obj, @NotNull Continuation continuation) {
        return new RestoreFilesJob(this.items, this.storage, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RestoreFilesJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.UNIT_VALUE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        String str;
        ErrorLogger.throwOnFailure(obj);
        ArrayList arrayList = new ArrayList();
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "RestoredFiles");
        if (!file.exists()) {
            file.mkdirs();
        }
        List<FileItem> list = this.items;
        SecureFileStore secureFileStore = this.storage;
        for (FileItem fileItem : list) {
            try {
                File file2 = new File(fileItem.path);
                if (file2.exists()) {
                    // Keys are secure absolute paths, as HideFilesJob records them, so the lookup
                    // uses file2's absolute path rather than fileItem.path as given.
                    String str2 = (String) secureFileStore.getPathMap().get(file2.getAbsolutePath());
                    if (str2 == null) {
                        System.out.println("Original path not found for " + file2.getAbsolutePath());
                    } else {
                        File parentFile = new File(str2).getParentFile();
                        boolean z = false;
                        // A null parent, as for a bare file name, counts as an existing directory,
                        // so the original path is used.
                        if (parentFile != null && !parentFile.exists()) {
                            z = true;
                        }
                        // Fall back to the restore folder when the original directory is gone.
                        if (z) {
                            // The fallback keeps the secure file's name with its extension:
                            // "report.pdf.x" is restored as RestoredFiles/report.pdf.x.
                            str = new File(file, file2.getName()).getAbsolutePath();
                        } else {
                            str = new File(str2).getAbsolutePath();
                        }
                        File file3 = new File(str);
                        String name = file3.getName();
                        int dot = name.lastIndexOf('.');
                        File dir = file3.getParentFile();
                        // A taken name gets a counter before the last dot, in the directory
                        // already chosen: "report.pdf" becomes "report (1).pdf", then "report
                        // (2).pdf". A name without a dot after its first character gets the
                        // counter at the end.
                        for (int i = 1; file3.exists(); i++) {
                            file3 = new File(dir, dot > 0 ? name.substring(0, dot) + " (" + i + ")" + name.substring(dot) : name + " (" + i + ")");
                        }
                        // The secure file is deleted only after the copy returns, so a failing
                        // copy leaves both the file and its map entry untouched.
                        FileCopier.copyTo(file2, file3, true, 4);
                        file2.delete();
                        boolean deleteFileByPath = secureFileStore.deleteFileByPath(fileItem.path);
                        // The mapping is removed before writeJsonFile so the saved metadata no
                        // longer lists this file.
                        secureFileStore.getPathMap().remove(file2.getAbsolutePath());
                        secureFileStore.writeJsonFile();
                        String absolutePath = file3.getAbsolutePath();
                        Intrinsics.checkNotNullExpressionValue(absolutePath, "originalFile.absolutePath");
                        fileItem.path = absolutePath;
                        fileItem.isHidden = false;
                        arrayList.add(fileItem);
                        if (!deleteFileByPath) {
                            new FileChangeNotifier(secureFileStore.context, file3, SharedCallbacks.RESTORE_CALLBACK);
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return arrayList;
    }
}
