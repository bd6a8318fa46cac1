/*
 * Routes each Back press to one screen's behaviour: handleOnBackPressed switches on the id fixed
 * at construction, casts the captured object to that screen's type and then either swallows the
 * press, undoes a passing state (player lock, selection, a Drive folder, a non-first home page) or
 * closes the screen. Only id 12 touches the callback's enabled flag, turning it off briefly so the
 * press reaches the host's other handlers. Ids with no case, such as 0 and 15, reach the default
 * branch, so there b must be a ComponentActivity.
 */
package androidx.fragment.app;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.viewpager2.widget.ViewPager2;

import bls.filesmanager.easy.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.norvanex.videoplayer.VideoPlayerActivity;

import java.util.Collections;

import app.almetix.SecureFileAdapter;
import app.cleaner.callbacks.AppsManagerClickListener;
import app.controls.VideoPlayerFragment;
import app.filelist.RecentFilesAdapter2;
import app.files3.FileListFragment;
import app.trash.TrashItemsClickListener;

import myfiles.filemanager.fileexplorer.cleaner.view.AllDocs.AllDocumentsActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.DuplicatedDataActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.AppsManagerActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.DownloadsAudiosActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.HomeActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.ItemInfoActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.SubscriptionInternalActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.SubscriptionSpInternalActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.VideoPlayerViewPagerActivityInternal;
import myfiles.filemanager.fileexplorer.cleaner.view.almeTix.AlmeTixActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.almeTix.OtpPassActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.almeTix.RecoveryEmailActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.almeTix.SecureDataActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.almeTix.SecuredFolderPinActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.googleDrive.DriveLandingActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.googleDrive.DriveSearchActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.recents.RecentsActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.trashed.TrashItemsActivity;

/**
 * The back handler of each screen, enabled from construction; a_3 picks the screen and b is the
 * screen (an activity, or the fragment for ids 2 and 12). A list screen first waits out a running
 * deletion, then leaves selection mode, and only then finishes.
 */
public final class r0_2 extends OnBackPressedCallback {
    /**
     * Never changes after construction; an id that does not match b's type fails with a
     * ClassCastException on the first press, not when the callback is built.
     */
    public final int a_3;
    public final Object b;

    public r0_2(int i, Object obj) {
        // Passing true enables the callback at once, so it takes Back as soon as it is added to a
        // dispatcher, with no setEnabled call needed.
        super(true);
        this.a_3 = i;
        this.b = obj;
    }

    /**
     * A null view, such as one not found under a fragment's root, counts as hidden, as do
     * INVISIBLE and GONE, so the check moves on to the next step instead of throwing.
     */
    private static boolean isShown(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
        // While this callback is enabled, the dispatcher hands it the press and no other handler
        // sees it. A case that only returns, such as a running deletion, therefore makes Back do
        // nothing at all.
        switch (this.a_3) {
            case 1: {
                VideoPlayerActivity videoPlayerActivity = (VideoPlayerActivity) this.b;
                // A locked player ignores back until it is unlocked.
                if (videoPlayerActivity.isPlayerLocked) {
                    return;
                }
                videoPlayerActivity.finish();
                return;
            }
            case 2: {
                VideoPlayerFragment videoPlayerFragment = (VideoPlayerFragment) this.b;
                // A player with no controller counts as unlocked, so Back still leaves.
                if (videoPlayerFragment.playerController != null && videoPlayerFragment.playerController.locked) {
                    return;
                }
                FragmentActivity activity = videoPlayerFragment.getActivity();
                // A fragment with no activity swallows the press without releasing the player.
                if (activity != null) {
                    videoPlayerFragment.releasePlayer();
                    activity.finish();
                }
                return;
            }
            case 3: {
                AllDocumentsActivity allDocumentsActivity = (AllDocumentsActivity) this.b;
                if (allDocumentsActivity.isDeleting) {
                    return;
                }
                if (isShown(allDocumentsActivity.getBinding().selectionTBDocs)) {
                    // With no current adapter, the selection bar is reset directly with a count of
                    // zero and an empty set, so it still goes away.
                    if (allDocumentsActivity.currentAdapter != null) {
                        allDocumentsActivity.currentAdapter.clearSelection();
                    } else {
                        allDocumentsActivity.updateSelectionUi(0, Collections.emptySet());
                    }
                    return;
                }
                allDocumentsActivity.finish();
                return;
            }
            case 4: {
                DuplicatedDataActivity duplicatedDataActivity = (DuplicatedDataActivity) this.b;
                // selectionActive is set while a deletion runs.
                if (duplicatedDataActivity.selectionActive) {
                    return;
                }
                if (isShown(duplicatedDataActivity.getBinding().selectionBar)) {
                    duplicatedDataActivity.getAdapter().clearSelection();
                    return;
                }
                duplicatedDataActivity.finish();
                return;
            }
            case 5: {
                AppsManagerActivity appsManagerActivity = (AppsManagerActivity) this.b;
                // Here a visible deletion overlay, not a flag, marks a running deletion; Back is
                // ignored until the overlay is hidden again.
                if (isShown(appsManagerActivity.getBinding().idConstraintDeletions.getRoot())) {
                    return;
                }
                if (isShown(appsManagerActivity.getBinding().selectionTBAllApps)) {
                    // The same as the selection bar's close icon: clears the shown page's selection.
                    new AppsManagerClickListener(appsManagerActivity, 5).onClick(appsManagerActivity.getBinding().iconFour);
                    return;
                }
                appsManagerActivity.finish();
                return;
            }
            case 6: {
                DownloadsAudiosActivity downloadsAudiosActivity = (DownloadsAudiosActivity) this.b;
                if (downloadsAudiosActivity.isDeleting) {
                    return;
                }
                if (isShown(downloadsAudiosActivity.getBinding().actionLayout)) {
                    downloadsAudiosActivity.getAdapter().clearSelection();
                    return;
                }
                downloadsAudiosActivity.finish();
                return;
            }
            case 7: {
                HomeActivity homeActivity = (HomeActivity) this.b;
                // If the layout has no view pager, findViewById gives null and the press finishes
                // the screen.
                ViewPager2 viewPager = (ViewPager2) homeActivity.findViewById(R.id.viewPager);
                // From any other page, back returns to the first page and its bottom tab.
                if (viewPager != null && viewPager.getCurrentItem() != 0) {
                    BottomNavigationView bottomNavigationView = (BottomNavigationView) homeActivity.findViewById(R.id.bottom_nav_view);
                    // The size check keeps getItem(0) from being called on an empty menu.
                    if (bottomNavigationView != null && bottomNavigationView.getMenu().size() > 0) {
                        bottomNavigationView.setSelectedItemId(bottomNavigationView.getMenu().getItem(0).getItemId());
                    }
                    // Passing false jumps straight to the first page with no smooth scroll.
                    viewPager.setCurrentItem(0, false);
                    return;
                }
                homeActivity.finish();
                return;
            }
            case 8:
                ((ItemInfoActivity) this.b).finish();
                return;
            case 9:
                // Back leaves the same way as a finished purchase flow does.
                ((SubscriptionInternalActivity) this.b).onBillingReady();
                return;
            case 10:
                ((SubscriptionSpInternalActivity) this.b).onBillingReady();
                return;
            case 11:
                ((VideoPlayerViewPagerActivityInternal) this.b).finish();
                return;
            case 12: {
                FileListFragment fileListFragment = (FileListFragment) this.b;
                if (fileListFragment.isDeleting) {
                    return;
                }
                View view = fileListFragment.getView();
                // The selection bar is looked up under the fragment's own view, which is null once
                // that view is destroyed; isShown then treats the bar as hidden.
                if (view != null && isShown(view.findViewById(R.id.selectionTBAllApps))) {
                    fileListFragment.getAdapter().clearSelection();
                    return;
                }
                // Otherwise the host's own handler takes this press (it pops the fragment).
                FragmentActivity activity = fileListFragment.getActivity();
                if (activity != null) {
                    // Disabling first makes the dispatcher skip this callback, so the forwarded
                    // press goes to the next enabled handler instead of calling this method again.
                    // Enabling it afterwards keeps it ready for the next press.
                    setEnabled(false);
                    activity.getOnBackPressedDispatcher().onBackPressed();
                    setEnabled(true);
                }
                return;
            }
            case 13: {
                DriveLandingActivity driveLandingActivity = (DriveLandingActivity) this.b;
                // With, say, two files selected, the press only clears the selection; a second
                // press then moves up a folder or leaves.
                if (driveLandingActivity.itemAdapter != null && driveLandingActivity.itemAdapter.selectedFiles.count() > 0) {
                    driveLandingActivity.clearSelection();
                    return;
                }
                // Inside a folder Back goes up the trail, one folder at a time; at the root it leaves.
                if (driveLandingActivity.displayedItems.size() > 1) {
                    driveLandingActivity.openCrumb((app.drive2.FileManagerTitle) driveLandingActivity.displayedItems.get(driveLandingActivity.displayedItems.size() - 2));
                    return;
                }
                driveLandingActivity.finish();
                return;
            }
            case 14:
                ((DriveSearchActivity) this.b).finish();
                return;
            case 16: {
                RecentsActivity recentsActivity = (RecentsActivity) this.b;
                if (recentsActivity.isDeleting) {
                    return;
                }
                RecentFilesAdapter2 adapter = recentsActivity.getAdapter();
                // A null adapter or an empty selection both let the press finish the screen.
                if (adapter != null && adapter.selected.count() > 0) {
                    // currentList() clears the selection and reports the empty set.
                    adapter.currentList();
                    return;
                }
                recentsActivity.finish();
                return;
            }
            case 17:
                ((OtpPassActivity) this.b).finish();
                return;
            case 18:
                ((RecoveryEmailActivity) this.b).finish();
                return;
            case 19: {
                SecureDataActivity secureDataActivity = (SecureDataActivity) this.b;
                if (secureDataActivity.isDeleting) {
                    return;
                }
                SecureFileAdapter adapter = secureDataActivity.getAdapter();
                // Boolean.TRUE.equals treats a null selectionMode as off, so the screen finishes.
                if (adapter != null && Boolean.TRUE.equals(adapter.selectionMode)) {
                    adapter.selectedItems.clear();
                    // The set is cleared first and then reported with a count of zero, so the
                    // screen sees the empty selection it now holds.
                    secureDataActivity.updateSelection(0, adapter.selectedItems);
                    return;
                }
                secureDataActivity.finish();
                return;
            }
            case 20:
                ((AlmeTixActivity) this.b).finish();
                return;
            case 21:
                ((SecuredFolderPinActivity) this.b).finish();
                return;
            case 22: {
                TrashItemsActivity trashItemsActivity = (TrashItemsActivity) this.b;
                if (trashItemsActivity.deleting) {
                    return;
                }
                // Once a deletion is over, a visible selection bar takes the press before the
                // screen may close.
                if (isShown(trashItemsActivity.getBinding().selectionTBTrashItems)) {
                    // The same as the selection bar's cancel icon.
                    new TrashItemsClickListener(trashItemsActivity, 1).onClick(trashItemsActivity.getBinding().selectionTBCancelSelection);
                    return;
                }
                trashItemsActivity.finish();
                return;
            }
            default:
                ((ComponentActivity) this.b).finish();
                return;
        }
    }
}
