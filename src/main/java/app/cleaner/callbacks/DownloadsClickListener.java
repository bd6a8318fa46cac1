package app.cleaner.callbacks;

import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import java.util.ArrayList;

import app.binding.FileMenuBinding;
import app.fileitem.FileItem;
import app.fileitem.MimeType;
import menus.BottomSheetBinding;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.DownloadsAudiosActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.NewSearchActivity;

/**
 * Click handler of the downloads and audios screen's buttons; action picks the button:
 * 0 the toolbar menu (select all, sort), 1 search, 2 the selection's file menu (move, copy,
 * rename, info, open with; entries of DownloadsMenuClickListener), 3 cancel the selection,
 * 4 select all, 5 delete the selection, 6 share the selection.
 */
public final class DownloadsClickListener implements View.OnClickListener {
    public final DownloadsAudiosActivity activity;
    public final int action;

    public DownloadsClickListener(DownloadsAudiosActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        DownloadsAudiosActivity activity = this.activity;
        switch (this.action) {
            case 0: {
                BottomSheetBinding popupView = BottomSheetBinding.inflate(activity.getLayoutInflater());
                PopupWindow popupWindow = new PopupWindow(popupView.root, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                popupWindow.setFocusable(true);
                try {
                    popupWindow.showAsDropDown(view);
                } catch (Throwable ignored) {
                }
                popupView.firstOptionText.setOnClickListener(new DownloadsMenuClickListener(activity, popupWindow, 6));
                popupView.secondOptionText.setOnClickListener(new DownloadsMenuClickListener(activity, popupWindow, 7));
                return;
            }
            case 1: {
                // The search screen opens on its "all" tab (-1), as for any non-media list.
                com.bumptech.glide.c_2.b0(activity, new Intent(activity, NewSearchActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .putExtra("selected_search_tab", -1));
                return;
            }
            case 2: {
                int selectedCount = activity.getAdapter().selectedItems.size();
                FileMenuBinding binding = FileMenuBinding.inflate(activity.getLayoutInflater());
                PopupWindow popupWindow = new PopupWindow(binding.rootView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                popupWindow.setFocusable(true);
                try {
                    popupWindow.showAsDropDown(view, view.getWidth() - 50, -50);
                } catch (Throwable ignored) {
                }
                // Rename, info and open-with act on one file, so they show only for a single
                // selection.
                int single = selectedCount > 1 ? View.GONE : View.VISIBLE;
                binding.idRenameMenu.setVisibility(single);
                binding.idFileInfoMenu.setVisibility(single);
                binding.idOpenWithMenu.setVisibility(single);
                // DownloadsMenuClickListener has no secure-folder action (the row menu's moves there).
                binding.idMoveToSFolderMenu.setVisibility(View.GONE);
                binding.moveToItem.setOnClickListener(new DownloadsMenuClickListener(activity, popupWindow, 0));
                binding.copyToItem.setOnClickListener(new DownloadsMenuClickListener(activity, popupWindow, 1));
                binding.idRenameMenu.setOnClickListener(new DownloadsMenuClickListener(activity, popupWindow, 2));
                binding.idFileInfoMenu.setOnClickListener(new DownloadsMenuClickListener(activity, popupWindow, 3));
                binding.idOpenWithMenu.setOnClickListener(new DownloadsMenuClickListener(activity, popupWindow, 5));
                binding.selectAllItem.setOnClickListener(new DownloadsMenuClickListener(activity, popupWindow, 6));
                return;
            }
            case 3:
                activity.getAdapter().clearSelection();
                return;
            case 4:
                activity.getAdapter().selectAll();
                return;
            case 5:
                // The selection is copied first, so the deletion works on exactly these files.
                activity.deleteFiles(new ArrayList(activity.getAdapter().selectedItems));
                return;
            default: {
                ArrayList<String> paths = new ArrayList<>();
                ArrayList<MimeType> mimeTypes = new ArrayList<>();
                for (Object item : activity.getAdapter().selectedItems) {
                    paths.add(((FileItem) item).path);
                    mimeTypes.add(new MimeType(((FileItem) item).mimeType));
                }
                if (!paths.isEmpty()) {
                    activity.shareFiles(paths, mimeTypes);
                }
                return;
            }
        }
    }
}
