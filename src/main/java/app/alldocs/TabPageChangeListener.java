/*
 * Reacts to page changes of two different pagers, chosen by kind: 0 means owner is an
 * AllDocumentsActivity, and any other value means owner is a StorageDataFragment. Only
 * onPageSelected does work; both scroll callbacks are empty. For each owner it stores the new
 * position, selects the matching tab, and points scroll-related views at the list of the new page.
 * The fragment branch also clears a selection, restores a saved list position, and on pages after
 * the first may fill the others list from cached, current or freshly loaded files.
 */
package app.alldocs;

import android.os.Parcelable;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import bls.filesmanager.easy.R;

import java.util.ArrayList;

import app.collections.CollectionUtils;
import app.fileitem.FileItem;
import app.fileitem.KeyedSet;
import app.files3.PagerBinding;
import app.files3.StorageDataFragment;
import app.files3.MimeTypeLoader;
import app.grouping.FileGroup;
import app.logging.Logger2;
import com.google.android.material.tabs.TabLayout;
import app.util3.FileUtils2;

import myfiles.filemanager.fileexplorer.cleaner.helpersCompact.widgets.EmptyRecyclerView;
import myfiles.filemanager.fileexplorer.cleaner.view.AllDocs.AllDocumentsActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.StorageDataActivity;

public final class TabPageChangeListener implements androidx.viewpager.widget.ViewPager.OnPageChangeListener {
    /**
     * Any value other than 0 casts owner to StorageDataFragment, so a kind that does not match its
     * owner fails with a ClassCastException.
     */
    public final int kind;
    public final Object owner;

    public TabPageChangeListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // androidx.viewpager.widget.g
    public final void onPageScrollStateChanged(int state) {
    }

    @Override // androidx.viewpager.widget.g
    public final void onPageSelected(int position) {
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                AllDocumentsActivity allDocumentsActivity = (AllDocumentsActivity) owner;
                allDocumentsActivity.selectedTab = position;
                // getTabAt returns null for a position with no tab, and the selection is skipped
                // then; selectTabAdapter is still called with the stored position.
                TabLayout.Tab tab = allDocumentsActivity.getBinding().tabLayout.getTabAt(position);
                if (tab != null) {
                    tab.select();
                }
                allDocumentsActivity.selectTabAdapter(allDocumentsActivity.selectedTab);
                // Only the first page rebinds the fast scroller, to the all-documents list; other
                // pages leave it as it was.
                if (position == 0) {
                    allDocumentsActivity.getBinding().fastScroller.setRecyclerView(allDocumentsActivity.getBinding().allDocumentsList.getRecyclerView());
                    return;
                }
                return;
            }
            default: {
                StorageDataFragment storageDataFragment = (StorageDataFragment) owner;
                // A selection is cleared before the page switches, so selected items do not carry
                // over to the other page's list.
                if (storageDataFragment.getViewModel().selectedItems().getSize() > 0) {
                    storageDataFragment.clearSelection();
                }
                storageDataFragment.viewMode = position;
                PagerBinding pagerBinding = storageDataFragment.binding;
                TabLayout.Tab tab = pagerBinding.tabLayout.getTabAt(position);
                if (tab != null) {
                    tab.select();
                }
                Logger2.log(new Object[0]);
                // On the first page the saved list position, if any, is restored into
                // recyclerView, and the app bar lifts based on that list.
                if (position == 0) {
                    Parcelable listState = storageDataFragment.getViewModel().getSavedState();
                    if (listState != null) {
                        RecyclerView.LayoutManager layoutManager = ((EmptyRecyclerView) storageDataFragment.findViewCached(R.id.recyclerView)).getRecyclerView().getLayoutManager();
                        layoutManager.onRestoreInstanceState(listState);
                    }
                    PagerBinding pagerBinding2 = storageDataFragment.binding;
                    int targetId = pagerBinding2.recyclerView.getId();
                    pagerBinding2.appBarLayout.setLiftOnScrollTargetViewId(targetId);
                    return;
                }
                // Every page other than the first uses recyclerViewOthers as the lift target.
                PagerBinding pagerBinding3 = storageDataFragment.binding;
                int othersTargetId = pagerBinding3.recyclerViewOthers.getId();
                pagerBinding3.appBarLayout.setLiftOnScrollTargetViewId(othersTargetId);
                // When the others list already has items, only the saved position is restored and
                // nothing is reloaded; it uses the same getSavedState value as the first page.
                if (!storageDataFragment.getAdapterOthers().items.isEmpty()) {
                    Parcelable othersState = storageDataFragment.getViewModel().getSavedState();
                    if (othersState != null) {
                        RecyclerView.LayoutManager othersLayoutManager = ((EmptyRecyclerView) storageDataFragment.findViewCached(R.id.recyclerViewOthers)).getRecyclerView().getLayoutManager();
                        othersLayoutManager.onRestoreInstanceState(othersState);
                    }
                    return;
                }
                // Boolean.TRUE.equals treats a null isSelectingAll as false, so an empty others
                // list is filled only while that flag is TRUE.
                if (Boolean.TRUE.equals(storageDataFragment.isSelectingAll)) {
                    FileGroup group = (FileGroup) storageDataFragment.getViewModel().storageData.getValue();
                    // Whether files exist is judged from storageData's value, while the lists
                    // below are copied from getCurrentGroup().
                    boolean hasFiles = group != null && group.files != null && !group.files.isEmpty();
                    if (hasFiles) {
                        // Without a pending reload the cached list is reused; if it is empty it is
                        // first filled from the current group's files, so a later call that finds
                        // it non-empty shows it as is.
                        if (!storageDataFragment.getViewModel().reloadRequired) {
                            ArrayList cachedFiles = storageDataFragment.getViewModel().cachedFiles;
                            if (cachedFiles.size() > 0) {
                                storageDataFragment.getViewModel().cachedFiles.size();
                                storageDataFragment.getViewModel().getCurrentGroup().files.getSize();
                                Logger2.log();
                                storageDataFragment.updateFileList(1, cachedFiles);
                            } else {
                                cachedFiles.clear();
                                cachedFiles.addAll(storageDataFragment.getViewModel().getCurrentGroup().files);
                                storageDataFragment.updateFileList(1, cachedFiles);
                            }
                        } else {
                            // With reloadRequired set, the current group's files are copied into a
                            // new list, shown, and appended to displayedFiles.
                            FileGroup currentGroup = storageDataFragment.getViewModel().getCurrentGroup();
                            KeyedSet currentFiles = currentGroup.files;
                            ArrayList list = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(currentFiles));
                            for (FileItem fileItem : (Iterable<FileItem>) currentFiles) {
                                list.add(fileItem);
                            }
                            storageDataFragment.updateFileList(1, list);
                            storageDataFragment.getViewModel().displayedFiles.addAll(list);
                        }
                    } else {
                        // With no files, loading starts on the IO dispatcher through
                        // MimeTypeLoader, but only when the hosting activity is a
                        // StorageDataActivity; otherwise nothing happens.
                        FragmentActivity fragmentActivity = storageDataFragment.getActivity();
                        StorageDataActivity storageDataActivity;
                        if (fragmentActivity instanceof StorageDataActivity) {
                            storageDataActivity = (StorageDataActivity) fragmentActivity;
                        } else {
                            storageDataActivity = null;
                        }
                        if (storageDataActivity != null) {
                            FileUtils2.launchTask(com.bumptech.glide.d.n(storageDataActivity), kotlinx.coroutines.Dispatchers.getIO(), new MimeTypeLoader(storageDataFragment, null), 2);
                        }
                    }
                }
                return;
            }
        }
    }

    @Override // androidx.viewpager.widget.g
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
}
