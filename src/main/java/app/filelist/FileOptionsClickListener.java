/*
 * One click listener serves several kinds of file-row clicks and picks its behavior from the
 * action code given at construction. Action 0 inflates the options sheet into a focusable
 * PopupWindow, places it relative to the clicked view, sets labels and visible rows for files or
 * folders, and wires each row to an OptionSheetClickListener with its own action number. Action 1
 * toggles the item's selection on the host adapter. Any other action opens the file through the
 * host's listener, or toggles selection instead when something is already selected.
 */
package app.filelist;

import android.content.Context;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.AsyncListDiffer;

import app.binding.SearchBinding;
import app.fileitem.FileItem;
import app.files3.AllAppsFragment;
import app.util3.FileUtils2;
import app.logging.Logger2;

import bls.filesmanager.easy.R;

public final class FileOptionsClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick: 0 opens the options popup, 1 toggles selection, and anything
     * else opens the file or changes the selection.
     */
    public final int action;
    public final FileItem item;
    public final FileListAdapter2 fileOptionHost;

    public FileOptionsClickListener(FileListAdapter2 host, FileItem item, int action) {
        this.action = action;
        this.fileOptionHost = host;
        this.item = item;
    }


    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                int[] iArray = new int[2];
                // Screen coordinates of the clicked view, used only when the popup is placed at an
                // absolute location instead of as a drop-down.
                view.getLocationOnScreen(iArray);
                Point location = new Point();
                location.x = iArray[0];
                location.y = iArray[1];
                Context context = view.getContext();
                LayoutInflater inflater = LayoutInflater.from(context);
                SearchBinding binding = SearchBinding.inflateBottomSheet(inflater);

                NestedScrollView rootView = (NestedScrollView) binding.rootView;
                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height, so the
                // popup takes the size of the sheet's content.
                PopupWindow popup = new PopupWindow(rootView, -2, -2);

                popup.setFocusable(true);

                AsyncListDiffer differ = fileOptionHost.differ;
                // Lists of up to 7 items always drop the popup below the row; only longer lists
                // check where the item sits among the visible rows.
                if (differ.getCurrentList().size() > 7) {

                    int position = differ.getCurrentList().indexOf(item);
                    LinearLayoutManager layoutManager = fileOptionHost.layoutManager;
                    if (layoutManager != null) {
                        layoutManager.findFirstVisibleItemPosition();
                    }
                    layoutManager = fileOptionHost.layoutManager;
                    // Falls back to 0 when there is no layout manager, and then the test below
                    // chooses showAtLocation for every item, because indexOf returns -1 or more
                    // and is never below -3.
                    int lastVisible = layoutManager != null ? layoutManager.findLastVisibleItemPosition() : 0;

                    Logger2.logWarn(new Object[0]);

                    // Items near the bottom of the visible list open the popup at their position instead of below.
                    if (position < lastVisible - 3) {
                        popup.showAsDropDown(view);
                    } else {
                        // Gravity 0 means no gravity, so x and y are the view's top-left screen
                        // coordinates; e.g. with lastVisible 12, positions 9 and above end up
                        // here.
                        popup.showAtLocation(view, 0, location.x, location.y);
                    }
                } else {
                    popup.showAsDropDown(view);
                }


                // installerMimeTypes decides the title in statusText: Install for MIME types in
                // the set, Open with for the rest; a null context leaves the title empty.
                if (FileUtils2.installerMimeTypes.contains(item.mimeType)) {

                    TextView shareLayoutTitle = (TextView) binding.statusText;
                    Context viewContext = view.getContext();
                    String label = viewContext != null ? viewContext.getString(R.string.install) : null;
                    shareLayoutTitle.setText(label != null ? label : "");

                } else {

                    TextView shareLayoutTitle = (TextView) binding.statusText;
                    Context viewContext = view.getContext();
                    String label = viewContext != null ? viewContext.getString(R.string.open_with) : null;
                    shareLayoutTitle.setText(label != null ? label : "");

                }

                // Folders get the folder-info title and lose the open-with and share rows; files
                // get the file-info title and show both rows.
                if (item.isDirectory) {
                    TextView infoTitle = (TextView) binding.fileInfoText;
                    Context viewContext = view.getContext();
                    String infoText = viewContext != null ? viewContext.getString(R.string.folder_info) : null;
                    infoTitle.setText(infoText);

                    ((LinearLayout) binding.openWithLayout).setVisibility(View.GONE);
                    ((LinearLayout) binding.shareLayout).setVisibility(View.GONE);
                } else {
                    TextView infoTitle = (TextView) binding.fileInfoText;
                    Context viewContext = view.getContext();
                    String infoText = viewContext != null ? viewContext.getString(R.string.file_info) : null;
                    infoTitle.setText(infoText);

                    ((LinearLayout) binding.openWithLayout).setVisibility(View.VISIBLE);
                    ((LinearLayout) binding.shareLayout).setVisibility(View.VISIBLE);
                }


                // Each sheet row gets its own OptionSheetClickListener that carries the popup and
                // a distinct action number from 0 to 8, which tells that listener which row was
                // tapped.
                View.OnClickListener selectClk = new OptionSheetClickListener(fileOptionHost, item, popup, 0);
                binding.selectLayout.setOnClickListener(selectClk);
                ((LinearLayout) binding.shareLayout).setOnClickListener(new OptionSheetClickListener(fileOptionHost, item, popup, 1));
                ((LinearLayout) binding.openWithLayout).setOnClickListener(new OptionSheetClickListener(fileOptionHost, item, popup, 2));
                ((LinearLayout) binding.infoLayout).setOnClickListener(new OptionSheetClickListener(fileOptionHost, item, popup, 3));
                ((LinearLayout) binding.renameLayout).setOnClickListener(new OptionSheetClickListener(fileOptionHost, item, popup, 4));
                ((LinearLayout) binding.deleteLayout).setOnClickListener(new OptionSheetClickListener(fileOptionHost, item, popup, 5));
                binding.copyLayout.setOnClickListener(new OptionSheetClickListener(fileOptionHost, item, popup, 6));
                ((LinearLayout) binding.moveLayout).setOnClickListener(new OptionSheetClickListener(fileOptionHost, item, popup, 7));

                ((LinearLayout) binding.almeTixLayout).setOnClickListener(new OptionSheetClickListener(fileOptionHost, item, popup, 8));

                return;

            case 1:
                // Only toggles selection; the file is not opened.
                fileOptionHost.toggleSelection(item);
                return;

            default:
                // When nothing is selected, a click opens the file through the host's listener,
                // which must be an AllAppsFragment for the cast; once any item is selected, clicks
                // toggle selection instead.
                if (fileOptionHost.selection.isEmpty()) {
                    ((AllAppsFragment) fileOptionHost.listener).openFile(item, false);
                } else {
                    fileOptionHost.toggleSelection(item);
                }

                return;
        }

    }
}
