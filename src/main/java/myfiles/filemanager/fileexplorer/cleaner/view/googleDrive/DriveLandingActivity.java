/*
 * Google Drive browser screen with two lists: itemsList, through FileListAdapter, shows the
 * current folder's files, and secondaryList, through FileManagerTitleAdapter, shows a trail of
 * FileManagerTitle crumbs held in displayedItems. allItems is one flat list in which a folder's
 * children are found by matching each item's appName to the folder's id. onCreate sets the locale,
 * wires the views and starts a coroutine that loads the Drive files. Tapping a folder filters
 * allItems, extends the trail and shows the children, openCrumb cuts the trail back, and a file
 * starts a download coroutine; openFile picks a viewer by MIME type.
 */
package myfiles.filemanager.fileexplorer.cleaner.view.googleDrive;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.fragment.app.r0_2;
import androidx.recyclerview.widget.AsyncListDiffer;

import bls.filesmanager.easy.R;

import com.norvanex.videoplayer.VideoPlayerActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import myfiles.filemanager.fileexplorer.cleaner.view.activities.OpenWithActivity;

import app.core.types.ResultBox;
import app.core.types.SynchronizedLazy;
import app.core.types.UnitValue;

import app.dispatch2.HostActivity;

import app.filelist.FileListListener;
import app.filelist.FileListAdapter;

import app.fileitem.FileItem;
import app.fileitem.KeyedSet;

import app.collections.CollectionUtils2;
import kotlin.collections.CollectionsKt;

import app.files3.NavigationClickListener;

import app.util3.FileUtils2;

import app.immutable.ErrorLogger;

import androidx.recyclerview.widget.ListAdapter;

import app.binding.ToolbarListBinding;

import app.drive2.DriveDownloadCoroutineKt;
import app.drive2.DriveItemComparator;
import app.drive2.DriveLandingActionHandler;
import app.drive2.DriveLandingClickListener;
import app.drive2.DriveLandingViewFactory;
import app.drive2.DriveLoadCoroutineKt;
import app.drive2.DriveNetworkListener;
import app.drive2.FileManagerTitle;
import app.drive2.FileManagerTitleAdapter;

import app.cleaner.callbacks.LiveDataObserver;

import app.bytes.MediaFileUtils;

import app.util.AppUtilsKt;


import app.collections.CollectionWindowsKt;

import text.StringUtils;

public final class DriveLandingActivity extends HostActivity implements FileListListener {

    public static final int INITIAL_COUNT = 0;

    public boolean isLoading;

    public FileManagerTitleAdapter driveAdapter;

    public FileListAdapter itemAdapter;
    public final ArrayList displayedItems = new ArrayList();
    public FileManagerTitle parentItem;
    public final ArrayList<FileItem> allItems = new ArrayList();

    /**
     * Built on the first getBinding call; factory code 0 yields the view binding, while the
     * factory with code 1 below yields the object onCreate casts to DriveNetworkListener.
     */
    public final SynchronizedLazy bindingLazy = new SynchronizedLazy(new DriveLandingViewFactory(this, 0));

    public Object pendingState = CollectionsKt.emptyList();

    public final SynchronizedLazy viewModel = new SynchronizedLazy(new DriveLandingViewFactory(this, 1));

    @Override
    public final void attachBaseContext(Context context) {
        Context context2 = null;
        // With a null context, super receives null unchanged.
        if (context != null) {
            String language = FileUtils2.getPreferences(context).getLanguage();
            // The stored language is read and written back unchanged before it is used.
            FileUtils2.getPreferences(context).setLanguage(language);
            Locale locale = new Locale(language);
            // Locale.setDefault changes the default for the whole process, so later number and
            // date formatting anywhere in the app follows this language too.
            Locale.setDefault(locale);
            Configuration configuration = context.getResources().getConfiguration();
            configuration.setLocale(locale);
            configuration.setLayoutDirection(locale);
            // The base context is replaced by one carrying the locale and its layout direction, so
            // string resources and right-to-left layout follow the chosen language.
            context2 = context.createConfigurationContext(configuration);
        }
        super.attachBaseContext(context2);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String language = FileUtils2.getPreferences(this).getLanguage();
        Configuration config = CollectionWindowsKt.createConfiguration(new Locale(language));
        // The same language is applied again to this activity's own resources after creation.
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());

        setContentView(getBinding().rootLayout);

        try {
            // A failure while installing the insets listener is logged and the screen still opens.
            ConstraintLayout root = getBinding().rootLayout;
            AppUtilsKt.setupInsetsListener(root);
        } catch (Throwable error) {
            ErrorLogger.log(error);
        }
        AppUtilsKt.applyThemeSystemBars(this, R.color.app_background_clr);
        ((ConstraintLayout) getBinding().fragmentView.root).setOnClickListener(new NavigationClickListener(6));
        getBinding().toolbar.setNavigationOnClickListener(new DriveLandingClickListener(this, 0));
        getBinding().imageA.setOnClickListener(new DriveLandingClickListener(this, 1));
        getBinding().idSearchMenu.setOnClickListener(new DriveLandingClickListener(this, 2));
        getBinding().imageD.setOnClickListener(new DriveLandingClickListener(this, 3));
        getBinding().imageC.setOnClickListener(new DriveLandingClickListener(this, 4));
        // Registered with this activity as lifecycle owner, the back callback is removed along
        // with it.
        getOnBackPressedDispatcher().addCallback(this, new r0_2(13, this));

        DriveLandingActionHandler driveAction = new DriveLandingActionHandler(this, 1);

        this.itemAdapter = new FileListAdapter(this);
        getBinding().itemsList.setAdapter(itemAdapter);
        // Item animations are off so the clear-then-resubmit done when the folder changes redraws
        // the rows at once.
        getBinding().itemsList.setItemAnimator(null);

        this.driveAdapter = new FileManagerTitleAdapter(driveAction);
        getBinding().secondaryList.setAdapter(driveAdapter);
        getBinding().secondaryList.setItemAnimator(null);
        ListAdapter baseListAdapter = driveAdapter;
        if (baseListAdapter != null) {
            // The adapter now holds the displayedItems instance itself, and later code changes
            // that list in place.
            baseListAdapter.submitList(displayedItems);
        }

        View progressBar = getBinding().progressBar;
        // The bar stays up until updateFileList(List) hides it.
        progressBar.setVisibility(View.VISIBLE);

        FileUtils2.launch(com.bumptech.glide.d.n(this), null, 0, (s, c) -> DriveLoadCoroutineKt.loadDriveFiles(this, (kotlin.coroutines.Continuation) c), 3);

        DriveNetworkListener networkListener = (DriveNetworkListener) viewModel.getValue();
        networkListener.observe(new LiveDataObserver(10));
    }

    public final void clearSelection() {
        FileListAdapter fileListAdapter = this.itemAdapter;
        KeyedSet selectedFiles = fileListAdapter.selectedFiles;
        selectedFiles.clear();
        int count = selectedFiles.count();
        // The cast holds because itemAdapter is built with this activity as its listener; the
        // count read after clear() is what the title shows.
        DriveLandingActivity driveLandingActivity = (DriveLandingActivity) fileListAdapter.listener;
        driveLandingActivity.updateSelectionToolbar(count, selectedFiles);
    }

    public final ToolbarListBinding getBinding() {
        return (ToolbarListBinding) this.bindingLazy.getValue();
    }

    public final void updateSelectionToolbar(int count, Set selectedItems) {
        getBinding().titleText.setText(count + " " + getString(R.string.selected));
        // Example: three selected items give the title "3 " plus the selected string, the
        // selection bar appears and the normal toolbar turns INVISIBLE, keeping its space.
        if (count > 0) {
            View view = getBinding().selectionTBDriveItems;
            view.setVisibility(View.VISIBLE);
            getBinding().toolbar.setVisibility(View.INVISIBLE);
            FileListAdapter fileListAdapter = this.itemAdapter;
            // The adapter's pending flag is changed and every row rebound, so each row redraws for
            // the new mode.
            fileListAdapter.pending = Boolean.TRUE;
            fileListAdapter.notifyDataSetChanged();
        } else {
            getBinding().toolbar.setVisibility(View.VISIBLE);
            View view2 = getBinding().selectionTBDriveItems;
            view2.setVisibility(View.GONE);
            FileListAdapter fileListAdapter2 = this.itemAdapter;
            fileListAdapter2.pending = Boolean.FALSE;
            fileListAdapter2.notifyDataSetChanged();
        }
    }

    public final void updateFileList(FileItem fileItem, boolean flag) {
        // Folders are handled here from allItems with no network call; anything else falls through
        // to the download at the end.
        if (fileItem.isDirectory) {
            ArrayList allItems = this.allItems;
            if (allItems != null) {
                // Children of the opened folder
                ArrayList arrayList = new ArrayList();
                String folderId = fileItem.appPackage;
                Iterator iterator = allItems.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    // A folder's id is its appPackage and an item whose appName equals it is a
                    // child, so for a folder with appPackage "X" every item with appName "X" is
                    // kept.
                    if (Objects.equals(((FileItem) next).appName, folderId)) {
                        arrayList.add(next);
                    }
                }
                ListAdapter baseListAdapter = driveAdapter;
                List shownList;
                Integer numX;
                if (baseListAdapter != null && (shownList = baseListAdapter.getCurrentList()) != null) {
                    numX = shownList.size();
                } else {
                    numX = null;
                }
                ArrayList arrayList2 = this.displayedItems;
                // These lines print list sizes to standard output and change nothing.
                String str = "Check Current Item Size::" + numX + "::" + (arrayList2 != null ? Integer.valueOf(arrayList2.size()) : null);
                System.out.println((Object) str);
                ListAdapter baseListAdapter2 = driveAdapter;
                List previousList;
                List currentList;
                // After earlier submits the adapter's current list is backed by displayedItems, so
                // the trail is copied before displayedItems is cleared, or the copy would be
                // emptied too.
                if (baseListAdapter2 != null && (previousList = baseListAdapter2.getCurrentList()) != null) {
                    currentList = CollectionUtils2.toMutableList(previousList);
                } else {
                    currentList = null;
                }
                if (arrayList2 != null) {
                    arrayList2.clear();
                }
                String str2 = "Check Current Item Size1::" + (currentList != null ? Integer.valueOf(currentList.size()) : null) + "::" + (arrayList2 != null ? Integer.valueOf(arrayList2.size()) : null);
                System.out.println((Object) str2);
                if (currentList != null && arrayList2 != null) {
                    arrayList2.addAll(currentList);
                }
                String str3 = "Check Current Item Size2::" + (currentList != null ? Integer.valueOf(currentList.size()) : null) + "::" + (arrayList2 != null ? Integer.valueOf(arrayList2.size()) : null);
                System.out.println((Object) str3);
                String str4 = fileItem.appName;
                // A crumb for the opened folder is appended only when it has both a parent id in
                // appName and its own id in appPackage.
                if (str4 != null) {
                    FileManagerTitle title = folderId != null ? new FileManagerTitle(fileItem.name, str4, folderId) : null;
                    if (title != null && arrayList2 != null) {
                        arrayList2.add(title);
                    }
                }
                // When the trail is still empty, for example because the first folder had no
                // appName, parentItem becomes its only entry.
                if (arrayList2 != null && arrayList2.isEmpty()) {
                    FileManagerTitle parent = this.parentItem;
                    if (parent != null) {
                        arrayList2.add(0, parent);
                    }
                }
                ListAdapter baseListAdapter3 = driveAdapter;
                if (baseListAdapter3 != null) {
                    // ListAdapter ignores a submit of the very list instance it already holds, and
                    // displayedItems is that instance, so null is submitted first to make the new
                    // trail show.
                    baseListAdapter3.submitList(null);
                }
                ListAdapter baseListAdapter4 = driveAdapter;
                if (baseListAdapter4 != null) {
                    baseListAdapter4.submitList(arrayList2);
                }
                if (arrayList2 != null) {
                    // Scrolling to size, one past the last index, brings the newest crumb into
                    // view.
                    getBinding().secondaryList.smoothScrollToPosition(arrayList2.size());
                }
                View view = getBinding().emptyView;
                // With no children the empty view shows and the search button hides.
                view.setVisibility(arrayList.isEmpty() ? View.VISIBLE : View.GONE);
                View view2 = getBinding().idSearchMenu;
                view2.setVisibility(arrayList.isEmpty() ? View.GONE : View.VISIBLE);
                FileListAdapter fileListAdapter = this.itemAdapter;

                fileListAdapter.differ.submitList(null, null);

                FileListAdapter fileListAdapter2 = this.itemAdapter;

                List list = CollectionUtils2.sortedWith(arrayList, new DriveItemComparator(2));

                // Children are sorted with comparator code 2 and shown reversed; if it orders A,
                // B, C the list shows C, B, A.
                fileListAdapter2.differ.submitList(CollectionsKt.asReversed(list), null);
                return;
            }
            return;
        }
        // Files are downloaded in a coroutine that receives this activity and the item.
        FileUtils2.launch(com.bumptech.glide.d.n(this), null, 0, (s, c) -> DriveDownloadCoroutineKt.downloadDriveFile(this, fileItem, (kotlin.coroutines.Continuation) c), 3);
    }

    /**
     * Shows the given items (the Drive root's children, none when the load found no root) in the
     * item list, as a folder's children are shown; the loading bar goes.
     */
    public final void updateFileList(List items) {
        // A null list counts as empty, which shows the empty view and hides search.
        List shown = items != null ? items : new ArrayList();
        getBinding().progressBar.setVisibility(View.GONE);
        getBinding().emptyView.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
        getBinding().idSearchMenu.setVisibility(shown.isEmpty() ? View.GONE : View.VISIBLE);
        // The null submit clears the rows before the new ones arrive; the ordering matches the
        // folder branch, so root and folders sort alike.
        itemAdapter.differ.submitList(null, null);
        itemAdapter.differ.submitList(CollectionsKt.asReversed(CollectionUtils2.sortedWith(shown, new DriveItemComparator(2))), null);
    }

    /**
     * Goes up to a folder of the trail (a tapped crumb, or Back): the trail ends at it and its
     * children are shown.
     */
    public final void openCrumb(FileManagerTitle crumb) {
        // Example: trail [Root, A, B] and crumb A give index 1, so entries from 2 on are removed,
        // leaving [Root, A]; a crumb not in the trail gives index -1 and clears the whole trail.
        displayedItems.subList(displayedItems.indexOf(crumb) + 1, displayedItems.size()).clear();
        // Null goes first, since displayedItems is the instance the adapter already holds.
        driveAdapter.submitList(null);
        driveAdapter.submitList(displayedItems);
        ArrayList children = new ArrayList();
        for (FileItem item : allItems) {
            // Children are the items whose appName equals the crumb's secondaryId.
            if (Objects.equals(item.appName, crumb.secondaryId)) {
                children.add(item);
            }
        }
        updateFileList(children);
    }

    public final void openFile(File file) {
        Uri uri;
        // The MIME type comes from the file name only, and branches are tried in order: image,
        // audio or video, application/pdf, office types, then a generic opener.
        String mimeType = FileUtils2.getMimeTypeFromName(file.getName());
        if (StringUtils.startsWith(mimeType, "image", false)) {
            // A content URI under the authority of the package name plus ".provider" is built for
            // the file, which needs a FileProvider declared with that authority.
            Uri imageUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
            Intent intent = new Intent(this, OpenWithActivity.class);
            intent.setAction("android.intent.action.VIEW");
            intent.setData(imageUri);
            startActivity(intent);
            return;
        }
        if (StringUtils.startsWith(mimeType, "audio", false) || StringUtils.startsWith(mimeType, "video", false)) {
            Uri mediaUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
            Intent intent2 = new Intent(this, VideoPlayerActivity.class);
            // Media goes to the bundled player with a SEND action and the content URI as data.
            intent2.setAction("android.intent.action.SEND");
            intent2.setData(mediaUri);
            startActivity(intent2);
            return;
        }
        if (StringUtils.startsWith(mimeType, "application/pdf", false)) {
            String path = file.getPath();
            String name = file.getName();
            // PDFs are opened from their path along with MIME type, name and byte length.
            AppUtilsKt.openPdfFromDrive(this, path, mimeType, name, file.length());
            return;
        }
        if (FileUtils2.ALL_OFFICE_MIMES.contains(mimeType)) {
            if (StringUtils.startsWith(mimeType, "pdf", false)) {
                String path2 = file.getPath();
                String name2 = file.getName();
                AppUtilsKt.openPdfFromDrive(this, path2, mimeType, name2, file.length());
                return;
            }
            if (file.getPath() == null || (uri = Uri.fromFile(file)) == null) {
                uri = null;
            }
            if (uri != null) {
                Object result;
                try {
                    FileUtils2.openDriveDocument(this, uri, file.getPath());
                    result = UnitValue.UNIT_VALUE;
                } catch (Throwable error) {
                    // A failure while opening is logged, and the method returns normally.
                    result = ErrorLogger.log(error);
                }
                ResultBox.exceptionOrNull(result);
            }
            return;
        }
        String path3 = file.getPath();
        // Any other type goes to a generic opener with the file path.
        MediaFileUtils.openFile(this, this, path3);
    }
}
