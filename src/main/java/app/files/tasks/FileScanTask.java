/*
 * Walks file items for an activity and reports completion through a ValueTransformer callback, in
 * one of two modes chosen by kind. Kind 0 takes a list of FileItem and hands each one to c_2.r
 * with its own ScanCallback. Those callbacks share a BooleanRef and a failure list, and one of
 * them posts the combined result to the UI thread. Any other kind takes a single directory
 * FileItem, passes its children (filtered when skipHidden is set) to c_2.r one by one, then checks
 * whether the directory is empty. It finally posts TRUE to the callback through a
 * CallbackNotifier. provide() only runs execute().
 */
package app.files.tasks;

import app.callbacks.ValueProvider;
import app.callbacks.ValueTransformer;
import app.collections.CollectionUtils2;
import app.core.types.UnitValue;
import app.fileitem.FileItem;
import app.logging.Logger2;
import app.logging.Loggers;
import app.util.AppUtilsKt;
import app.util3.FileUtils2;

import android.app.Activity;
import android.content.Context;

import androidx.activity.h0_2;

import kotlin.jvm.internal.Ref.BooleanRef;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;


import reflection.LambdaBase;

public final class FileScanTask extends LambdaBase implements ValueProvider {
    public final int kind;
    public final Activity activity;
    public final Object item;
    /**
     * In kind 0 this is forwarded to every c_2.r call and every ScanCallback. In the other kind,
     * true keeps only children for which FileUtils2.isImageOrRawFile returns true.
     */
    public final boolean skipHidden;
    /**
     * Receives the outcome. It may be null, because every path that calls it checks for null
     * first.
     */
    public final ValueTransformer callback;

    public FileScanTask(Activity activity, Object item, boolean skipHidden, ValueTransformer callback, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
        this.item = item;
        this.skipHidden = skipHidden;
        this.callback = callback;
    }

    @Override
    public final Object provide() {
        UnitValue unit = UnitValue.UNIT_VALUE;
        switch (kind) {
            case 0:
                execute();
                return unit;
            default:
                execute();
                return unit;
        }
    }

    public final void execute() {
        int kind = this.kind;
        Activity activity = this.activity;
        String parameterName = "activity";
        Object item = this.item;
        switch (kind) {
            case 0:
                {
                    List list = (List) item;
                    boolean skipHidden = this.skipHidden;
                    ValueTransformer callback = this.callback;
                    q8.a_2.r(activity, parameterName);
                    q8.a_2.r(list, "files");
                    // An empty list still produces a callback, TRUE on the UI thread, so the
                    // caller gets an answer even with nothing to process.
                    if (list.isEmpty()) {
                        activity.runOnUiThread(new CallbackNotifier(2, callback));
                    } else {
                        FileItem firstItem = (FileItem) CollectionUtils2.first(list);
                        // Shared by every ScanCallback of this batch. It becomes true as soon as
                        // any item reports success and never goes back to false.
                        BooleanRef result = new BooleanRef();
                        Logger2 logger = Loggers.defaultLogger;
                        list.size();
                        Object[] os = new Object[0];
                        logger.getClass();
                        Logger2.logWarn(os);
                        // Collects the items whose callback reported false. Each ScanCallback of
                        // the batch appends to this same list.
                        ArrayList list1 = new ArrayList<>();
                        Iterator iterator = list.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object o = iterator.next();
                            int next = index + 1;
                            // The index could only go negative after int overflow. In that case
                            // this branch throws instead of passing a wrong position.
                            if (index < 0) {
                                q8.a_2.v0();
                                throw null;
                            }
                            FileItem fileItem = (FileItem) o;
                            ScanCallback scanCallback;
                            // Each ScanCallback carries its item's zero-based position, which it
                            // compares against a value computed from the list to decide whether it
                            // posts the final result.
                            com.bumptech.glide.c_2.r(activity, fileItem, skipHidden, true, scanCallback = new ScanCallback(result, list1, fileItem, index, list, activity, skipHidden, callback));
                            index = next;
                        }
                    }
                    return;
                }
            default:
                {
                    FileItem fileItem = (FileItem) item;
                    q8.a_2.r(activity, parameterName);
                    q8.a_2.r(fileItem, "fileDirItem");
                    File file = new File(fileItem.path);
                    boolean exists = file.exists();
                    ValueTransformer callback = this.callback;
                    if (exists) {
                        File[] files = file.listFiles();
                        // listFiles() returns null when the path is not a directory or cannot be
                        // read. The callback then gets TRUE at once and nothing else runs.
                        if (files == null) {
                            activity.runOnUiThread(new CallbackNotifier(0, callback));
                            return;
                        }
                        ArrayList list = new ArrayList<>(java.util.Arrays.asList(files));
                        ArrayList list1 = new ArrayList<>();
                        for (Object o : list) {
                            Object candidate;
                            Object addable = candidate = o;
                            File candidateFile = (File) candidate;
                            int keep;
                            // With skipHidden set, a child is kept only when its absolute path
                            // passes isImageOrRawFile; otherwise every child is kept.
                            if (this.skipHidden) {
                                q8.a_2.q(candidateFile, "it");
                                String absolutePath = candidateFile.getAbsolutePath();
                                q8.a_2.q(absolutePath, "absolutePath");
                                if (!FileUtils2.isImageOrRawFile(absolutePath)) {
                                    keep = 0;
                                } else {
                                    keep = 1;
                                }
                            } else {
                                keep = 1;
                            }
                            if (keep != 0) {
                                list1.add(addable);
                            }
                        }
                        // Each kept child is converted to a FileItem using the application context
                        // and handed to c_2.r with both flags false. No per-child result is
                        // collected here.
                        for (File file1 : (ArrayList<File>) list1) {
                            q8.a_2.q(file1, "file");
                            Context applicationContext = activity.getApplicationContext();
                            q8.a_2.q(applicationContext, "applicationContext");
                            com.bumptech.glide.c_2.r(activity, AppUtilsKt.toFileItem(applicationContext, file1), false, false, h0_2.K);
                        }
                        // Removes the directory itself once it has become empty.
                        File[] files1 = file.listFiles();
                        // This expression is nonzero only when the second listing succeeds and
                        // returns zero entries. A null listing counts as not empty.
                        if ((files1 != null && (files1.length == 0 ? 1 : 0) == 1 ? 1 : 0) != 0) {
                            com.bumptech.glide.c_2.r(activity, fileItem, true, false, h0_2.L);
                        }
                    }
                    // This is reached both after processing and when the path does not exist, so a
                    // missing directory also reports TRUE.
                    activity.runOnUiThread(new CallbackNotifier(1, callback));
                    return;
                }
        }
    }
}
