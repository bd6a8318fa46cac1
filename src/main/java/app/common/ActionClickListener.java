/*
 * Routes a click to one of several unrelated handlers, chosen by the action code given at
 * construction, with host and arg holding the two objects that handler needs. Each branch casts
 * host and arg to the types its code expects, checks them, does its work and returns. A mismatched
 * pairing of code and objects therefore fails with a ClassCastException at click time, not when
 * the listener is built. Codes 0 to 13 have their own branches, and every other value runs the
 * trash-deletion branch.
 */
package app.common;


import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import bls.filesmanager.easy.R;

import com.belraren.illuminator.ChooseLanguageBase;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

import text.StringUtils;

import kotlinx.coroutines.Dispatchers;

import app.cleanable.ui.AlbumAdapter;
import app.cleanable.ui.AlbumSelectionListener;
import app.cleanable.ui.PlaceholderViewHolder;

import myfiles.filemanager.fileexplorer.cleaner.view.activities.ImagesVideosActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.VideoPlayerViewPagerActivityInternal;
import myfiles.filemanager.fileexplorer.cleaner.view.recents.RecentsActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.trashed.TrashItemsActivity;

import app.filelist.RecentFilesAdapter;
import app.filelist.FileSearchAdapter;
import app.filelist.ImageOptionsViewHolder;
import app.filelist.CompressionAdapter;

import app.filelist2.ListChangeHandler;
import app.filelist2.MelmeRelFragment;

import app.collections.CollectionUtils;
import app.collections.CollectionUtils2;

import android.app.Dialog;
import app.dispatch2.HostActivity;
import android.app.Dialog;

import app.files3.AlbumsFragment;
import app.files3.FileListFragment;
import app.files3.HomeFragment;

import app.fileitem.KeyedSet;
import app.fileitem.FileItem;
import app.fileitem.FileOperationContext;

import app.drive2.FileManagerTitle;
import app.drive2.FileManagerTitleViewHolder;

import app.util3.FileUtils2;

import app.recents.RecentsDeleteTask;

import app.immutable.ErrorLogger;

import app.callbacks.ValueProvider;
import app.callbacks.ValueTransformer;

import app.files.SearchData;

import app.logging.Logger2;
import app.logging.Loggers;

import app.models.FolderModel;

import listeners.BooleanCallback;

import app.checks.Checks;



// Shared click listener; the action code picks which screen's handler runs.
public final class ActionClickListener
        implements View.OnClickListener {
    /**
     * Selects the branch in onClick and is fixed for the life of the listener, so a view holding
     * this listener runs the same handler on every click.
     */
    public final int action;
    /**
     * Second object of the pair, and its type depends on action: for example a BooleanCallback for
     * 0, an AlertDialog for 2, and a PopupWindow for 11, 13 and the default branch.
     */
    public final Object arg;
    /**
     * First object of the pair, usually the screen, adapter or dialog that owns the click, and
     * cast per branch: for example a LoadingDialog for 0 or a Snackbar for 3.
     */
    public final Object host;

    /**
     * Nothing is checked here, so callers must match host and arg to the types the chosen branch
     * casts to.
     */
    public ActionClickListener(int action, Object host, Object arg
    ) {
        this.action = action;
        this.host = host;
        this.arg = arg;

    }



    @Override
    public final void onClick(View view) {

        // Every branch ends with return, so no case falls through into the next.
        switch (action) {

            case 0:
                LoadingDialog loadingDialog = ((LoadingDialog) host);
                BooleanCallback returnBoolean = ((BooleanCallback) arg);
                Checks.checkNotNullParameter(loadingDialog, "this$0");
                Checks.checkNotNullParameter(returnBoolean, "$returnBoolean");

                // Reads the dialog that LoadingDialog.show stored; if show never ran, this is null
                // and only the callback fires.
                Dialog shownDialog = loadingDialog.dialog;
                if (shownDialog != null) {
                    shownDialog.dismiss();
                }
                // The callback runs after dismissal and is always given true; this branch never
                // reports false.
                returnBoolean.myCallBack(true);
                return;
            case 1:
                Object myCallBack = arg;
                // Here the dialog arrives as host, unlike case 2 where it comes in arg.
                AlertDialog dialog = ((AlertDialog) host);
                Checks.checkNotNullParameter(myCallBack, "$mCallBack");

                dialog.dismiss();
                return;

            case 2:
                HostActivity hostActivity = ((HostActivity) host);
                AlertDialog alertDialog = ((AlertDialog) arg);
                Checks.checkNotNullParameter(hostActivity, "$activity");
                // The activity's dialog action runs while the dialog is still showing, and the
                // dialog closes only after it returns.
                StringUtils.handleDialogAction(hostActivity);
                alertDialog.dismiss();
                return;
            case 3:
                Snackbar messageBar = ((Snackbar) host);
                View.OnClickListener actionListener = ((View.OnClickListener) arg);
                // getClass() is called only so that a null Snackbar fails before the caller's
                // action runs.
                messageBar.getClass();
                // The caller's action receives the original clicked view, and the bar is dismissed
                // only after that action returns; if the action throws, the bar stays up.
                actionListener.onClick(view);
                messageBar.dismiss();
                return;
            case 4:
                ChooseLanguageBase languageBase = ((ChooseLanguageBase) host);
                String string = ((String) arg);
                int defaultValue = ChooseLanguageBase.DEFAULT_VALUE;
                Checks.checkNotNullParameter(languageBase, "this$0");
                // A string that differs from selectedLang reports the current selection, and a
                // matching one reports null with the last name. For example, arg "en" with
                // selectedLang "fr" reports "fr", while arg "fr" reports null.
                if (!Checks.areEqual(languageBase.selectedLang, string)) {
                    languageBase.onLanguageSelected(languageBase.selectedLang, languageBase.lastSelectedLangName);
                } else {
                    languageBase.onLanguageSelected(null, languageBase.lastSelectedLangName);
                }
                return;
            case 5:
                ImageOptionsViewHolder holder = ((ImageOptionsViewHolder) host);
                CompressionAdapter adapter = ((CompressionAdapter) arg);
                Checks.checkNotNullParameter(holder, "$holder");
                Checks.checkNotNullParameter(adapter, "this$0");
                // Switches the compression options to custom mode: the custom box is checked, the
                // auto box is unchecked and the quality controls are shown.
                CompoundButton appCompatCheckBox = holder.customCheck;
                appCompatCheckBox.setChecked(true);
                holder.autoCheck.setChecked(false);
                View view2 = holder.resolutionLayout;
                if (view2 != null) {
                    // Work on the resolution layout is deferred by 30 ms through postDelayed; a
                    // holder without that layout skips this step.
                    view2.postDelayed(new androidx.activity.d(26, holder), 30L);
                }
                holder.qualityLayout.setVisibility(0);
                // The seek bar is enabled only when the adapter is enabled and seeking is allowed;
                // the size fields need enabled and editEnabled. With both flags false, those
                // controls are left as they were.
                if (adapter.enabled && adapter.seekEnabled) {
                    appCompatCheckBox.setChecked(true);
                    holder.qualitySeekBar.setEnabled(true);
                }
                if (adapter.enabled && adapter.editEnabled) {
                    appCompatCheckBox.setChecked(true);
                    holder.height.setEnabled(true);
                    holder.width.setEnabled(true);
                    return;
                }
                return;
            case 6:
                RecentFilesAdapter adapter2 = ((RecentFilesAdapter) host);
                FileItem file = ((FileItem) arg);
                Checks.checkNotNullParameter(adapter2, "this$0");
                Checks.checkNotNullExpression(file, "file");
                // The adapter's listener must be a HomeFragment; any other listener type throws
                // ClassCastException here.
                HomeFragment homeFragment = (HomeFragment) adapter2.listener;
                homeFragment.getClass();
                homeFragment.openFile(file);
                return;
            case 7:
                FileSearchAdapter adapter1 = ((FileSearchAdapter) host);
                SearchData data = ((SearchData) arg);
                Checks.checkNotNullParameter(adapter1, "this$0");
                Checks.checkNotNullExpression(data, "file");
                // The tapped search result is forwarded to the adapter's listener, and this branch
                // opens nothing itself.
                adapter1.listener.onSelected(data);
                return;

            case 8:
                Activity activity = (Activity) host;

                androidx.appcompat.app.AlertDialog alertDialogDrive = (androidx.appcompat.app.AlertDialog) arg;
                Checks.checkNotNullParameter(activity, "$activity");
                Checks.checkNotNullParameter(alertDialogDrive, "$dialog");
                // The storage flag is cleared before the folder picker starts, even if the launch
                // then fails.
                FileUtils2.clearStorageFlag(activity);
                try {
                    // 541 is the request code that the activity's onActivityResult receives with
                    // the chosen tree. A launch error is reported rather than thrown, and the
                    // dialog is dismissed either way.
                    activity.startActivityForResult(new Intent("android.intent.action.OPEN_DOCUMENT_TREE"), 541);
                } catch (Throwable error) {
                    ErrorLogger.report(error);
                }
                alertDialogDrive.dismiss();
                return;

            case 9:
                AlbumAdapter adapter3 = ((AlbumAdapter) host);
                FolderModel media = (FolderModel) arg;

                int placeholderType = PlaceholderViewHolder.VIEW_TYPE_PLACEHOLDER;
                Checks.checkNotNullParameter(adapter3, "this$0");
                Checks.checkNotNullParameter(media, "$media");
                // Without a selection listener the tap does nothing, and nothing is logged.
                AlbumSelectionListener albumSelectionListener = adapter3.selectionListener;
                if (albumSelectionListener != null) {
                    AlbumsFragment albumsFragment = (AlbumsFragment) albumSelectionListener;
                    FragmentActivity requireActivity = albumsFragment.getActivity();
                    if (requireActivity != null) {
                        FragmentManager supportFragmentManager;
                        // The hosting activity must be an ImagesVideosActivity, or the cast
                        // throws.
                        ImagesVideosActivity imagesVideosActivity = (ImagesVideosActivity) requireActivity;
                        String folderName = media.name;
                        Checks.checkNotNullParameter(folderName, "name");
                        FileListFragment fileListFragment = new FileListFragment();
                        Bundle bundle = new Bundle();
                        // The folder name reaches FileListFragment under the extra_string key, so
                        // that fragment must read the same key.
                        bundle.putString("extra_string", folderName);
                        fileListFragment.setArguments(bundle);
                        supportFragmentManager = imagesVideosActivity.getSupportFragmentManager();
                        supportFragmentManager.getClass();
                        FragmentTransaction backStackRecord = supportFragmentManager.beginTransaction();
                        backStackRecord.replace(R.id.fragment_container, fileListFragment, null);
                        // Adding to the back stack lets Back return to the album list. A
                        // transaction that forbids this aborts with IllegalStateException before
                        // commit.
                        if (!backStackRecord.isAddToBackStackAllowed()) {
                            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
                        }
                        backStackRecord.addToBackStack(null);
                        backStackRecord.commit();
                    }



                    // Logs with no arguments whenever a listener exists, whether or not the
                    // fragment had an activity.
                    Logger2 defaultLogger = Loggers.defaultLogger;
                    Object[] logArgs = new Object[0];
                    defaultLogger.getClass();
                    Logger2.log(logArgs);
                    return;
                }
                return;
            case 10:

                MelmeRelFragment fragment = (MelmeRelFragment) host;
                HostActivity cleanerActivity = (HostActivity) arg;
                int defaultMode = MelmeRelFragment.DEFAULT_MODE;
                Checks.checkNotNullParameter(fragment, "this$0");
                Checks.checkNotNullParameter(cleanerActivity, "$activity");
                KeyedSet selectedFiles = fragment.getViewModel().getSelectedFiles();
                // Builds a new list from the current selection, so later changes to the selection
                // do not alter the list handed to the operation.
                ArrayList arrayList = new ArrayList(CollectionUtils.collectionSize(selectedFiles));
                for (FileItem item : (Iterable<FileItem>) selectedFiles) {
                    arrayList.add(item);
                }
                // fileSource must be assigned before it is read back below; the same list instance
                // goes to both the context and runFileOperation.
                fragment.fileSource = new FileOperationContext(arrayList, fragment, cleanerActivity, Checks.defaultValue());
                // requireActivity() throws IllegalStateException if the fragment is not attached,
                // so a click after detachment fails here.
                FragmentActivity requireActivity2 = fragment.requireActivity();
                Checks.checkNotNullExpression(requireActivity2, "requireActivity()");
                ListChangeHandler listChangeHandler = new ListChangeHandler(fragment, 0);
                FileOperationContext fileSource = fragment.fileSource;
                Checks.checkNotNull(fileSource);
                ErrorLogger.runFileOperation(requireActivity2, arrayList, listChangeHandler, fileSource, Boolean.FALSE);
                return;
            case 11:

                // Runs the provider stored as the first element of the activity's page-state pair,
                // then closes the options popup.
                VideoPlayerViewPagerActivityInternal myActivity = ((VideoPlayerViewPagerActivityInternal) host);
                PopupWindow popUpWindow = ((PopupWindow) arg);
                int playerDefaultMode = VideoPlayerViewPagerActivityInternal.DEFAULT_STATE;
                Checks.checkNotNullParameter(myActivity, "this$0");
                Checks.checkNotNullParameter(popUpWindow, "$bottomSheetDialog");
                ((ValueProvider) myActivity.pageStateHolder.first).provide();
                popUpWindow.dismiss();
                return;
            case 12:
                ValueTransformer valueTransformer = ((ValueTransformer) host);
                FileManagerTitle fileManagerTitle = ((FileManagerTitle) arg);
                int viewType = FileManagerTitleViewHolder.VIEW_TYPE;
                Checks.checkNotNullParameter(valueTransformer, "$onTitleSelected");
                Checks.checkNotNullParameter(fileManagerTitle, "$item");
                // Passes the tapped title item to the caller's onTitleSelected transformer, and
                // does nothing else.
                valueTransformer.transform(fileManagerTitle);
                return;
            case 13:
                RecentsActivity myActivity2 = ((RecentsActivity) host);
                PopupWindow popUpWindow2 = ((PopupWindow) arg);
                int recentsDefaultMode = RecentsActivity.DEFAULT_POSITION;
                Checks.checkNotNullParameter(myActivity2, "this$0");
                Checks.checkNotNullParameter(popUpWindow2, "$bottomSheetDialog");
                // The selected recents are gathered into a list on the calling thread before the
                // deletion coroutine starts on the IO dispatcher.
                List selectedItems = CollectionUtils2.toList(myActivity2.getAdapter().selected);
                FileUtils2.launch(com.bumptech.glide.d.n(myActivity2), Dispatchers.getIO(), 0, (scope, continuation) -> RecentsDeleteTask.deleteRecents(myActivity2, selectedItems, (kotlin.coroutines.Continuation) continuation), 2);
                // The popup closes right after the launch, without waiting for the deletion to
                // finish.
                popUpWindow2.dismiss();
                return;

            default:
                // Any action other than 0 to 13 ends up here: it deletes the trash selection with
                // false as the argument, then closes the popup.
                TrashItemsActivity myActivity3 = ((TrashItemsActivity) host);
                PopupWindow popUpWindow3 = ((PopupWindow) arg);
                int defaultPosition = TrashItemsActivity.DEFAULT_POSITION;
                Checks.checkNotNullParameter(myActivity3, "this$0");
                Checks.checkNotNullParameter(popUpWindow3, "$bottomSheetDialog");

                myActivity3.deleteSelected(false);
                popUpWindow3.dismiss();
                return;

        }

    }
}
