/*
 * Observes updates for a FileListFragment. Kind 0 receives a file list, keeps the files of the
 * fragment's folder, collapses them through a set, stores them in currentFiles and hands a copy to
 * a ViewUpdateTask on the UI thread. Any other kind receives a flag. When true, it marks deletion
 * in progress, shows the loading animation, hides the native ad on an ImagesVideosActivity host
 * and starts a LoadingProgressTask.
 */
package app.files3;


import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.cleaner.ViewUpdateTask;
import app.collections.CollectionUtils2;
import app.fileitem.FileItem;
import app.util3.FileUtils2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import myfiles.filemanager.fileexplorer.cleaner.view.activities.ImagesVideosActivity;

public final class ImagesObserver implements Observer {
    /**
     * Chooses the branch in onChanged: 0 expects an ArrayList of FileItem and any other value
     * expects a Boolean.
     */
    public final int kind;
    public final FileListFragment fragment;

    public ImagesObserver(FileListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        FileListFragment frag;
        switch (this.kind){
            case 0:
                ArrayList<FileItem> it = (ArrayList<FileItem>)value;
                frag = this.fragment;
                Intrinsics.checkNotNullParameter(frag, "this$0");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // Keep only the files of the folder this screen shows
                ArrayList<FileItem> tt = new ArrayList<>();
                for (Object element : it) {
                    // A file matches when getFileName of its slash-prefixed path equals
                    // getFolderName(); the comparison goes through areEqual.
                    if (Intrinsics.areEqual(FileUtils2.getFileName(FileUtils2.getSlashPrefixedName(((FileItem)element).path)), frag.getFolderName())) {
                        tt.add((FileItem) element);
                    }
                }
                List<FileItem> uniqueFiles = CollectionUtils2.toList(CollectionUtils2.toSet(tt));

                // currentFiles is cleared and refilled in place rather than reassigned.
                frag.currentFiles.clear();
                frag.currentFiles.addAll(uniqueFiles);

                ArrayList<FileItem> buk2 = new ArrayList<>();
                // ViewUpdateTask receives its own list, so later changes to currentFiles are not
                // added to what the task holds.
                buk2.addAll(frag.currentFiles);
                FragmentActivity activity = frag.getActivity();
                if(activity != null){
                    activity.runOnUiThread((
                            new ViewUpdateTask(15, frag, buk2)));
                }
                break;
            default:
                Boolean flag = (Boolean)value;
                frag = this.fragment;
                Intrinsics.checkNotNullParameter(frag, "this$0");
                 Intrinsics.checkNotNullExpressionValue(flag, "it");
                // A false flag does nothing here: isDeleting is not reset and the animation stays
                // as it is.
                if(flag) {
                    frag.isDeleting = true;
                    View loadingView = frag.getBinding().idLoadingAnimSecureData;
                    Intrinsics.checkNotNullExpressionValue(loadingView, "binding.idLoadingAnimSecureData");
                    loadingView.setVisibility(View.VISIBLE);
                    FragmentActivity hostActivity = frag.getActivity();
                    ImagesVideosActivity imagesActivity = hostActivity instanceof ImagesVideosActivity ? (ImagesVideosActivity) hostActivity : null;
                    if (imagesActivity != null) {
                        imagesActivity.setNativeAdVisible(false);
                    }

                    // LoadingProgressTask receives the fragment and the flag and is launched
                    // without a dispatcher argument.
                    FileUtils2.launchCoroutineWithStart(com.bumptech.glide.d.n(frag), null, 0, new LoadingProgressTask(frag, flag, null), 3);
                }
        }
    }
}
