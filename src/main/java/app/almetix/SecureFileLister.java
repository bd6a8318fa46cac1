/*
 * A coroutine body that builds FileItems for the files currently in the secure folder whose names
 * end with a dot plus the configured extension. It reads only the directory listing and file
 * attributes, never file contents. It returns the items in listFiles order, which java.io does not
 * guarantee.
 */
package app.almetix;


import java.io.File;
import java.util.ArrayList;

import app.callbacks.ActionWithTwoArgs;
import kotlin.coroutines.Continuation;
import app.core.types.UnitValue;
import app.fileitem.FileItem;
import app.files.FileCopier;
import app.util3.FileUtils2;
import app.immutable.ErrorLogger;
import kotlinx.coroutines.CoroutineScope;
import text.StringUtils;
import coroutines.impl.SuspendLambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SecureFileLister extends SuspendLambda implements ActionWithTwoArgs {
    public final SecureFileStore secureStorage;
    public final String extension;

    public SecureFileLister(SecureFileStore secureFileStore, String str, Continuation continuation) {
        super(2, continuation);
        this.secureStorage = secureFileStore;
        this.extension = str;
    }

    @Override
    @NotNull
    public final Continuation create(@Nullable Object obj, @NotNull Continuation continuation) {
        return new SecureFileLister(this.secureStorage, this.extension, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SecureFileLister) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.UNIT_VALUE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        ErrorLogger.throwOnFailure(obj);
        ArrayList arrayList = new ArrayList();
        // listFiles returns null when the folder is missing, is not a directory or cannot be read,
        // and the job then returns an empty list.
        File[] fileArr = this.secureStorage.getFile().listFiles();
        if (fileArr != null) {
            // Keep only regular files carrying the secure-folder extension.
            ArrayList arrayList2 = new ArrayList();
            for (File file2 : fileArr) {
                boolean z = false;
                // With extension "x", "report.pdf.x" matches, while "report.pdfx" and a directory
                // named "a.x" do not.
                if (file2.isFile() && StringUtils.endsWith(file2.getName(), "." + this.extension, false)) {
                    z = true;
                }
                if (z) {
                    arrayList2.add(file2);
                }
            }
            for (File file3 : (ArrayList<File>) arrayList2) {
                try {
                    if (true) { // the left-out prefix is in a string pool (ba.sp) that the tree lacks
                        // Each item keeps the secure path and name, the file's length and
                        // modification time, and two MIME types: one from the full name, and one
                        // from the name returned by FileCopier.getNameWithoutExtension.
                        arrayList.add(new FileItem(file3.getAbsolutePath(), file3.getName(), true, false, 0, file3.length(), file3.lastModified(), null, FileUtils2.getMimeTypeFromName(file3.getName()), null, FileUtils2.getMimeTypeFromName(FileCopier.getNameWithoutExtension(file3)), null, null, null, null, null, null, null, null, null, null, null, null, null, 16775808));
                    }
                } catch (Exception e) {
                    // A failure while building one item is printed and skipped, and the remaining
                    // files are still listed.
                    e.printStackTrace();
                }
            }
        }
        return arrayList;
    }
}
