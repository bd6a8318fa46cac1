/*
 * Routes item clicks and selection changes from the clean-up screen back into CleanUpActivity,
 * with the int given at construction choosing the behaviour. Modes 0 to 3 keep one category's
 * selected list, running byte total and all-selected icon in step with each toggle, and report the
 * change through updateTotalSize. Modes 4 and up read the second argument of onSelectionChanged as
 * a choice: 1 continues the clean-up in a mode-specific way, and any other value finishes the
 * activity. onFileClicked acts only in mode 3, opening the tapped file in an image or media viewer
 * according to its type.
 */
package app.cleaner.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import app.bytes.MediaFileUtils;
import app.listeners.FileItemListener;
import bls.filesmanager.easy.R;

import com.google.android.gms.internal.measurement.m3_2;
import com.norvanex.videoplayer.VideoPlayerActivity;

import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.models.AllFilesModel;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.ImageViewerActivity;

/**
 * Every piece of state it changes lives on the activity: the category lists, their selected
 * sublists, the size counters and the request flags.
 */
public final class CleanUpListener implements FileItemListener {
    /**
     * Mode selector. 0 is ad junk, 1 obsolete, 2 residual and 3 trashed items. 4, 5, 6 and any
     * higher value are the continue-or-leave handlers.
     */
    public final int $arity;
    public final CleanUpActivity this$0;

    public CleanUpListener(CleanUpActivity cleanUpActivity, int i) {
        this.$arity = i;
        this.this$0 = cleanUpActivity;
    }

    /**
     * Only mode 3 opens files. Every other mode returns without doing anything.
     */
    @Override
    public final void onFileClicked(AllFilesModel allFilesModel) {
        switch (this.$arity) {
            case 3:
                String str = null;
                String file_type = allFilesModel.getFile_type();
                if (file_type != null) {
                    String file_type2 = allFilesModel.getFile_type();
                    q8.a_2.o(file_type2);
                    // Drops the first six characters of the type and keeps the rest. file_type2 is
                    // the same value read again, so the end index is the full length.
                    str = file_type.substring(6, file_type2.length());
                    q8.a_2.q(str, "this as java.lang.String…ing(startIndex, endIndex)");
                }
                app.logging.Loggers.defaultLogger.getClass();
                app.logging.Logger2.logDebug(new Object[0]);
                // Matching is by substring. The image check runs first and wins if the remainder
                // contains more than one of the words. A null type skips all three checks and
                // nothing opens.
                if (str != null && kotlin.text.StringsKt.contains(str, "image", false)) {
                    CleanUpActivity cleanUpActivity = this.this$0;
                    Intent intent = new Intent(cleanUpActivity, ImageViewerActivity.class);
                    // The stored path is parsed as a Uri and passed as the intent data, so the
                    // viewer gets the file through it.
                    intent.setData(Uri.parse(allFilesModel.getFilePath()));
                    cleanUpActivity.startActivity(intent);
                    break;
                } else if ((str != null && kotlin.text.StringsKt.contains(str, "video", false)) || (str != null && kotlin.text.StringsKt.contains(str, "audio", false))) {
                    Uri parse = Uri.parse(allFilesModel.getFilePath());
                    CleanUpActivity cleanUpActivity2 = this.this$0;
                    int i = VideoPlayerActivity.DEFAULT_MODE;
                    q8.a_2.r(cleanUpActivity2, "context");
                    Intent intent2 = new Intent(cleanUpActivity2, VideoPlayerActivity.class);
                    intent2.setData(parse);
                    cleanUpActivity2.startActivity(intent2);
                    break;
                }
                break;
        }
    }

    @Override
    public final void onSelectionChanged(int i, int i2) {
        CleanUpActivity cleanUpActivity;
        CleanUpActivity cleanUpActivity2;
        CleanUpActivity cleanUpActivity3;
        CleanUpActivity cleanUpActivity4;
        switch (this.$arity) {
            case 0:
                // The model is fetched before the branch, so the same object is removed from or
                // added to the selected list and then flagged. Any i2 other than 0 or 1 changes
                // nothing here but still reaches updateTotalSize.
                AllFilesModel allFilesModel = (AllFilesModel) this.this$0.adJunkFiles.get(i);
                if (i2 == 0) {
                    this.this$0.selectedAdJunkFiles.remove(allFilesModel);
                    ((AllFilesModel) this.this$0.adJunkFiles.get(i)).setItemSelected(false);
                    // With a null file size, adJunkSize is left untouched and only a log line is
                    // written, so items without a size never count toward the category total.
                    if (allFilesModel.getFile_size() != null) {
                        CleanUpActivity cleanUpActivity7 = this.this$0;
                        // Example: deselecting a 4096-byte item while adJunkSize is 10240 leaves
                        // 6144, and selecting it again brings it back to 10240.
                        cleanUpActivity7.adJunkSize = cleanUpActivity7.adJunkSize - allFilesModel.getFile_size().longValue();
                    } else {
                        Log.e("mitem", "no");
                    }
                } else if (i2 == 1) {
                    this.this$0.selectedAdJunkFiles.add(allFilesModel);
                    ((AllFilesModel) this.this$0.adJunkFiles.get(i)).setItemSelected(true);
                    if (allFilesModel.getFile_size() != null) {
                        CleanUpActivity cleanUpActivity8 = this.this$0;
                        cleanUpActivity8.adJunkSize = cleanUpActivity8.adJunkSize + allFilesModel.getFile_size().longValue();
                    } else {
                        Log.e("mitem", "no");
                    }
                }
                if (allFilesModel.getFile_size() != null) {
                    // Called after the flag is updated, so isItemSelected passes the new state
                    // together with the size to the activity's overall total.
                    this.this$0.updateTotalSize(allFilesModel.getFile_size().longValue(), allFilesModel.isItemSelected());
                } else {
                    Log.e("mitem", "no");
                }
                // The category's tick icon is selected only when the selected list is as long as
                // the full list, for example 3 selected of 3. If the view is not found, this step
                // is skipped.
                ImageView imageView = (ImageView) this.this$0._$_findCachedViewById(R.id.ad_junk_files_ok_icon);
                if (imageView != null) {
                    cleanUpActivity = this.this$0;
                    imageView.setSelected(cleanUpActivity.selectedAdJunkFiles.size() == cleanUpActivity.adJunkFiles.size());
                    return;
                }
                return;
            case 1:
                // Same toggle steps as mode 0, applied to obsoleteFiles, selectedObsoleteFiles and
                // obsoleteSize.
                AllFilesModel allFilesModel2 = (AllFilesModel) this.this$0.obsoleteFiles.get(i);
                if (i2 == 0) {
                    this.this$0.selectedObsoleteFiles.remove(allFilesModel2);
                    ((AllFilesModel) this.this$0.obsoleteFiles.get(i)).setItemSelected(false);
                    if (allFilesModel2.getFile_size() != null) {
                        CleanUpActivity cleanUpActivity9 = this.this$0;
                        cleanUpActivity9.obsoleteSize = cleanUpActivity9.obsoleteSize - allFilesModel2.getFile_size().longValue();
                    } else {
                        Log.e("mitem", "no");
                    }
                } else if (i2 == 1) {
                    this.this$0.selectedObsoleteFiles.add(allFilesModel2);
                    ((AllFilesModel) this.this$0.obsoleteFiles.get(i)).setItemSelected(true);
                    if (allFilesModel2.getFile_size() != null) {
                        CleanUpActivity cleanUpActivity10 = this.this$0;
                        cleanUpActivity10.obsoleteSize = cleanUpActivity10.obsoleteSize + allFilesModel2.getFile_size().longValue();
                    } else {
                        Log.e("mitem", "no");
                    }
                }
                if (allFilesModel2.getFile_size() != null) {
                    this.this$0.updateTotalSize(allFilesModel2.getFile_size().longValue(), allFilesModel2.isItemSelected());
                } else {
                    Log.e("mitem", "no");
                }
                ImageView imageView2 = (ImageView) this.this$0._$_findCachedViewById(R.id.obsolete_files_ok_icon);
                if (imageView2 != null) {
                    cleanUpActivity2 = this.this$0;
                    imageView2.setSelected(cleanUpActivity2.selectedObsoleteFiles.size() == cleanUpActivity2.obsoleteFiles.size());
                    return;
                }
                return;
            case 2:
                // Residual files follow the same steps, but a null size is passed over without any
                // log entry.
                AllFilesModel allFilesModel3 = (AllFilesModel) this.this$0.residualFiles.get(i);
                if (i2 == 0) {
                    this.this$0.selectedResidualFiles.remove(allFilesModel3);
                    ((AllFilesModel) this.this$0.residualFiles.get(i)).setItemSelected(false);
                    if (allFilesModel3.getFile_size() != null) {
                        CleanUpActivity cleanUpActivity11 = this.this$0;
                        cleanUpActivity11.residualSize = cleanUpActivity11.residualSize - allFilesModel3.getFile_size().longValue();
                    }
                } else if (i2 == 1) {
                    this.this$0.selectedResidualFiles.add(allFilesModel3);
                    ((AllFilesModel) this.this$0.residualFiles.get(i)).setItemSelected(true);
                    if (allFilesModel3.getFile_size() != null) {
                        CleanUpActivity cleanUpActivity12 = this.this$0;
                        cleanUpActivity12.residualSize = cleanUpActivity12.residualSize + allFilesModel3.getFile_size().longValue();
                    }
                }
                if (allFilesModel3.getFile_size() != null) {
                    this.this$0.updateTotalSize(allFilesModel3.getFile_size().longValue(), allFilesModel3.isItemSelected());
                }
                ImageView imageView3 = (ImageView) this.this$0._$_findCachedViewById(R.id.residual_files_ok_icon);
                if (imageView3 != null) {
                    cleanUpActivity3 = this.this$0;
                    imageView3.setSelected(cleanUpActivity3.selectedResidualFiles.size() == cleanUpActivity3.residualFiles.size());
                    return;
                }
                return;
            case 3:
                AllFilesModel allFilesModel4 = (AllFilesModel) this.this$0.trashedItems.get(i);
                if (i2 == 0) {
                    this.this$0.selectedTrashedItems.remove(allFilesModel4);
                    ((AllFilesModel) this.this$0.trashedItems.get(i)).setItemSelected(false);
                    if (allFilesModel4.getFile_size() != null) {
                        CleanUpActivity cleanUpActivity13 = this.this$0;
                        cleanUpActivity13.trashedSize = cleanUpActivity13.trashedSize - allFilesModel4.getFile_size().longValue();
                        // For trashed items, trashedCleanSize moves in step with
                        // trashedSize on every change.
                        CleanUpActivity cleanUpActivity14 = this.this$0;
                        cleanUpActivity14.trashedCleanSize = cleanUpActivity14.trashedCleanSize - allFilesModel4.getFile_size().longValue();
                    }
                } else if (i2 == 1) {
                    this.this$0.selectedTrashedItems.add(allFilesModel4);
                    ((AllFilesModel) this.this$0.trashedItems.get(i)).setItemSelected(true);
                    if (allFilesModel4.getFile_size() != null) {
                        CleanUpActivity cleanUpActivity15 = this.this$0;
                        cleanUpActivity15.trashedSize = cleanUpActivity15.trashedSize + allFilesModel4.getFile_size().longValue();
                        CleanUpActivity cleanUpActivity16 = this.this$0;
                        cleanUpActivity16.trashedCleanSize = cleanUpActivity16.trashedCleanSize + allFilesModel4.getFile_size().longValue();
                    }
                }
                // As in the other modes, the overall total is updated only when the size is known.
                if (allFilesModel4.getFile_size() != null) {
                    this.this$0.updateTotalSize(allFilesModel4.getFile_size().longValue(), allFilesModel4.isItemSelected());
                }
                // Trashed items use their own icon, with the same length comparison against the
                // full list.
                ImageView imageView4 = (ImageView) this.this$0._$_findCachedViewById(R.id.idTrashedItems_ok_icon);
                if (imageView4 != null) {
                    cleanUpActivity4 = this.this$0;
                    imageView4.setSelected(cleanUpActivity4.selectedTrashedItems.size() == cleanUpActivity4.trashedItems.size());
                    return;
                }
                return;
            case 4:
                // Any value other than 1 leaves the screen. When the activity was not opened from
                // the main screen, it also calls m3_2.K after finishing.
                if (i2 != 1) {
                    if (this.this$0.isFromMain) {
                        this.this$0.finish();
                        return;
                    }
                    CleanUpActivity cleanUpActivity17 = this.this$0;
                    cleanUpActivity17.finish();
                    m3_2.K(cleanUpActivity17);
                    return;
                } else if (!MediaFileUtils.isIntervalElapsed(this.this$0)) {
                    // Clears the stop request first. Then, only while the activity is resumed, it
                    // schedules CleanUpRunnable2 with code 17.
                    this.this$0.isStopRequested = false;
                    if (this.this$0.isResumed) {
                        // 500L is in milliseconds. Posting through a main-looper Handler runs the
                        // task on the UI thread half a second later.
                        new Handler(Looper.getMainLooper()).postDelayed(new CleanUpRunnable2(this.this$0, 17), 500L);
                        return;
                    }
                    return;
                } else {
                    return;
                }
            case 5:
                // Mode 5 only handles leaving, and choosing 1 does nothing.
                if (i2 != 1) {
                    if (this.this$0.isFromMain) {
                        this.this$0.finish();
                        return;
                    }
                    CleanUpActivity cleanUpActivity18 = this.this$0;
                    cleanUpActivity18.finish();
                    m3_2.K(cleanUpActivity18);
                    return;
                }
                return;
            case 6:
                if (i2 != 1) {
                    if (this.this$0.isFromMain) {
                        this.this$0.finish();
                        return;
                    }
                    CleanUpActivity cleanUpActivity19 = this.this$0;
                    cleanUpActivity19.finish();
                    m3_2.K(cleanUpActivity19);
                    return;
                }
                // Clears the leave request, then runs CleanUpRunnable with false and 0 on the UI
                // thread, at once if already on it.
                this.this$0.isLeaveRequested = false;
                this.this$0.runOnUiThread(new CleanUpRunnable(this.this$0, false, 0));
                return;
            default:
                // Mode 7 and any higher value: continuing clears the stop request and calls
                // resumeCleanUp directly on the current thread.
                if (i2 != 1) {
                    if (this.this$0.isFromMain) {
                        this.this$0.finish();
                        return;
                    }
                    CleanUpActivity cleanUpActivity20 = this.this$0;
                    cleanUpActivity20.finish();
                    m3_2.K(cleanUpActivity20);
                    return;
                }
                this.this$0.isStopRequested = false;
                this.this$0.resumeCleanUp();
                return;
        }
    }
}
