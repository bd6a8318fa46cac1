/*
 * Handles clicks on DuplicateAdapter items, and the action field picks one of two behaviours.
 * Action 0 toggles the item while the adapter's allSelected flag is true. Otherwise it has the
 * DuplicatedDataActivity listener open the file by MIME type: images in ImageViewerActivity, audio
 * or video by building a path list from the adapter's current list, and anything else through a
 * generic intent. Any other action toggles the item and, if allSelected was not true, sets the
 * flag and refreshes the adapter.
 */
package app.cleanable.ui;


import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import app.fileactions.SelectedItems;
import app.fileitem.FileItem;
import app.fileitem.FileTypeUtils;
import app.util3.FileUtils2;
import app.collections.CollectionWindowsKt;

import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.DuplicatedDataActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.ImageViewerActivity;

public final class MediaClickListener implements View.OnClickListener {
    /**
     * 0 selects the open-or-toggle behaviour; any other value selects the
     * toggle-and-enter-selection behaviour.
     */
    public final int action;
    public final DuplicateAdapter owner;
    public final FileItem media;

    public MediaClickListener(DuplicateAdapter owner, FileItem media, int action) {
        this.action = action;
        this.owner = owner;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        int currentIndex;
        switch (action) {
            case 0:
                DuplicateAdapter duplicateAdapter = this.owner;
                FileItem item = this.media;
                q8.a_2.r(item, "$media");
                // While allSelected is true, a click only toggles this item; files are opened only
                // when the flag is false or null.
                if (q8.a_2.b(duplicateAdapter.allSelected, true)) {
                    duplicateAdapter.toggleSelection(item);
                } else {
                    DuplicateActionListener listener = duplicateAdapter.listener;
                    // With no listener attached, the click does nothing.
                    if (listener != null) {
                        currentIndex = duplicateAdapter.differ.getCurrentList().indexOf(item.path);
                        // The cast requires the registered listener to be a
                        // DuplicatedDataActivity.
                        DuplicatedDataActivity duplicatedDataActivity = (DuplicatedDataActivity) listener;
                        String path = item.path;
                        // The type is worked out from the path, not from the item's stored
                        // mimeType. The checks below are substring tests, so "image/png" takes the
                        // first branch and "video/mp4" the third.
                        String mimeType = CollectionWindowsKt.getMimeTypeFromPath(path);
                        if (kotlin.text.StringsKt.contains(mimeType, "image", false)) {
                            Intent intent = new Intent(duplicatedDataActivity, ImageViewerActivity.class);
                            // openImageViewer receives the intent before startActivity, so
                            // anything it adds to the intent is part of the launch.
                            duplicatedDataActivity.openImageViewer(intent, path, mimeType);
                            duplicatedDataActivity.startActivity(intent);
                        } else if (kotlin.text.StringsKt.contains(mimeType, "audio", false)) {
                            if (FileTypeUtils.isAudioFile(mimeType)) {
                                // Playlist of every audio/video item in the list, plus the clicked one
                                ArrayList mList = new ArrayList();
                                Iterable iterable = duplicatedDataActivity.getAdapter().differ.getCurrentList();
                                q8.a_2.q(iterable, "adapterNewAdapter.differ.currentList");
                                ArrayList selectedFullAudioList = new ArrayList();
                                for (Object element : iterable) {
                                    if (element instanceof FileItem) {
                                        selectedFullAudioList.add(element);
                                    }
                                }
                                int size = selectedFullAudioList.size();
                                for (int index = 0; index < size; index++) {
                                    Object obj = selectedFullAudioList.get(index);
                                    q8.a_2.q(obj, "selectedFullAudioList[index]");
                                    FileItem data = (FileItem) obj;
                                    String dataPath = data.path;
                                    String mimeType2 = data.mimeType;
                                    // Items qualify by their own stored mimeType. The clicked path
                                    // is added even when its stored type does not match, so the
                                    // indexOf below can find it.
                                    if (kotlin.text.StringsKt.contains(mimeType2, "audio", false) || kotlin.text.StringsKt.contains(mimeType2, "video", false) || q8.a_2.b(dataPath, path)) {
                                        mList.add(dataPath);
                                    }
                                }
                                int currentIndex2 = mList.indexOf(path);
                                // -1 means the clicked item was not among the FileItems in the
                                // list, and nothing is started. Otherwise the list is stored in
                                // SelectedItems.pendingItems before ErrorLogger.P0 gets the start
                                // index, so the list is in place when that call runs.
                                if (currentIndex2 != -1) {
                                    SelectedItems.pendingItems = mList;
                                    app.immutable.ErrorLogger.P0(duplicatedDataActivity, currentIndex2);
                                }
                            }
                        } else if (kotlin.text.StringsKt.contains(mimeType, "video", false)) {
                            // Video clicks build the same mixed audio-and-video list as the audio
                            // branch, kept in adapter order.
                            if (FileTypeUtils.isVideoFile(mimeType)) {
                                ArrayList mList2 = new ArrayList();
                                Iterable iterable2 = duplicatedDataActivity.getAdapter().differ.getCurrentList();
                                q8.a_2.q(iterable2, "adapterNewAdapter.differ.currentList");
                                ArrayList selectedFullImageList = new ArrayList();
                                for (Object element2 : iterable2) {
                                    if (element2 instanceof FileItem) {
                                        selectedFullImageList.add(element2);
                                    }
                                }
                                int size2 = selectedFullImageList.size();
                                for (int index = 0; index < size2; index++) {
                                    Object obj2 = selectedFullImageList.get(index);
                                    q8.a_2.q(obj2, "selectedFullImageList[index]");
                                    FileItem imageData = (FileItem) obj2;
                                    String imageDataPath = imageData.path;
                                    String mimeType3 = imageData.mimeType;
                                    if (kotlin.text.StringsKt.contains(mimeType3, "video", false) || kotlin.text.StringsKt.contains(mimeType3, "audio", false) || q8.a_2.b(imageDataPath, path)) {
                                        mList2.add(imageDataPath);
                                    }
                                }
                                // Worked trace: items [x.mp4, y.png, z.mp3] with x.mp4 clicked
                                // give mList2 = [x.mp4, z.mp3] and a start index of 0. Tapping
                                // z.mp3 in the audio branch would instead give index 1.
                                currentIndex = mList2.indexOf(path);
                                app.logging.Logger2 defaultLogger = app.logging.Loggers.defaultLogger;
                                Object[] logArgs = new Object[0];
                                defaultLogger.getClass();
                                app.logging.Logger2.logDebug(logArgs);
                                if (currentIndex != -1) {
                                    SelectedItems.pendingItems = mList2;
                                    app.immutable.ErrorLogger.P0(duplicatedDataActivity, currentIndex);
                                }
                            }
                        } else {
                            // Files that are none of image, audio or video take this branch. The
                            // intent is built from the path's URI and the MIME type, then goes
                            // through openImageViewer as in the image branch.
                            Intent intent2 = q8.a_2.A(FileUtils2.getUriForFile2(duplicatedDataActivity, path), mimeType);
                            duplicatedDataActivity.openImageViewer(intent2, path, mimeType);
                            com.bumptech.glide.c_2.b0(duplicatedDataActivity, intent2);
                        }
                    }
                }
                return;
            default:
                DuplicateAdapter duplicateAdapter2 = this.owner;
                FileItem item2 = this.media;
                q8.a_2.r(item2, "$media");
                // The item is toggled in both cases. When the flag was not true, it is set to true
                // before refreshSelection runs, so the refresh sees the new mode.
                if (q8.a_2.b(duplicateAdapter2.allSelected, true)) {
                    duplicateAdapter2.toggleSelection(item2);
                } else {
                    duplicateAdapter2.toggleSelection(item2);
                    duplicateAdapter2.allSelected = true;
                    duplicateAdapter2.refreshSelection();
                }
                return;
        }
    }
}
