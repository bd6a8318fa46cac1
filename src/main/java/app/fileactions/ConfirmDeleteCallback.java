/*
 * Receives the user's answer to a delete confirmation. transform unboxes the Boolean and passes it
 * to onConfirmed. On true, onConfirmed sets the activity result with an isDeleted extra and
 * removes the file's path from the fragment's paths list. It then either finishes the host when
 * the list is empty, or refreshes the adapter, pulls the pager back into range and updates the
 * title. Both kind branches run the same steps, and on false the log call is the only effect.
 */
package app.fileactions;

import android.content.Intent;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

import app.binding.ViewerBinding2;
import app.callbacks.ValueTransformer;
import app.core.types.UnitValue;
import app.fileitem.FileItem;
import app.filelist.BaseListAdapter;
import app.logging.Logger2;
import app.logging.Loggers;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtilsKt;

import reflection.LambdaBase;

public final class ConfirmDeleteCallback extends LambdaBase implements ValueTransformer {
    /**
     * Picks a switch branch in onConfirmed and transform; both branches behave the same.
     */
    public final int kind;
    public final ImageViewerFragment fragment;
    /**
     * The item whose path is removed from the viewer's list once deletion is confirmed.
     */
    public final FileItem fileInfo;

    public ConfirmDeleteCallback(ImageViewerFragment imageViewerFragment, FileItem fileItem, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = imageViewerFragment;
        this.fileInfo = fileItem;
    }

    public final void onConfirmed(boolean confirmed) {
        int kind = this.kind;
        FileItem fileItem = this.fileInfo;
        ImageViewerFragment imageViewerFragment = this.fragment;
        switch (kind) {
            case 0:
                Loggers.defaultLogger.getClass();
                Object[] objArr = new Object[0];
                Logger2.logWarn(objArr);
                if (confirmed) {
                    // isLoaded is set first and then written as the isDeleted extra, so the caller
                    // always receives isDeleted = true here.
                    imageViewerFragment.isLoaded = true;
                    Intent intent = new Intent();
                    intent.putExtra("isDeleted", imageViewerFragment.isLoaded);
                    // -1 is Activity.RESULT_OK, so the launching screen receives the deletion
                    // result together with the intent extra.
                    imageViewerFragment.requireActivity().setResult(-1, intent);
                    List list = imageViewerFragment.paths;
                    if (list == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paths");
                        throw null;
                    }
                    // removeAll with a one-element list removes every occurrence of the path. If
                    // the same path appears twice, both entries are removed.
                    list.removeAll(kotlin.collections.CollectionsKt.listOf(fileItem.path));
                    List list2 = imageViewerFragment.paths;
                    if (list2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paths");
                        throw null;
                    }
                    // When nothing is left, the host is finished if still attached. If it is
                    // detached, the method returns without touching the adapter or pager.
                    if (list2.isEmpty()) {
                        if (imageViewerFragment.isAdded() && imageViewerFragment.getActivity() != null) {
                            AppUtilsKt.finishHostActivity(imageViewerFragment);
                            return;
                        }
                        return;
                    }
                    BaseListAdapter baseListAdapter = imageViewerFragment.adapter;
                    if (baseListAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    ArrayList arrayList = imageViewerFragment.paths;
                    if (arrayList == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paths");
                        throw null;
                    }
                    // The adapter is given the updated paths list before the pager position is
                    // checked, so the pager is working against the new item count.
                    baseListAdapter.setItems(arrayList);
                    ViewerBinding2 viewerBinding = imageViewerFragment.binding;
                    if (viewerBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The pager may now point past the end. For example, with 3 paths on index 2,
                    // deleting one leaves lastIndex 1; since 2 > 1, the pager jumps to 1.
                    int currentItem = ((ViewPager2) viewerBinding.viewPager).getCurrentItem();
                    ArrayList arrayList2 = imageViewerFragment.paths;
                    if (arrayList2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paths");
                        throw null;
                    }
                    if (currentItem > kotlin.collections.CollectionsKt.getLastIndex(arrayList2)) {
                        ViewerBinding2 viewerBinding2 = imageViewerFragment.binding;
                        if (viewerBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ViewPager2 viewPager2 = (ViewPager2) viewerBinding2.viewPager;
                        ArrayList arrayList3 = imageViewerFragment.paths;
                        if (arrayList3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("paths");
                            throw null;
                        }
                        // false makes the jump to the last page immediate instead of animated.
                        viewPager2.setCurrentItem(kotlin.collections.CollectionsKt.getLastIndex(arrayList3), false);
                    }
                    // The title is refreshed only after the list and position have settled, so it
                    // matches the page now shown.
                    imageViewerFragment.updateTitle();
                    return;
                }
                // The user declined, so the list, result and pager stay unchanged.
                return;

            default:
                Loggers.defaultLogger.getClass();
                Object[] objArr2 = new Object[0];
                Logger2.logWarn(objArr2);
                // Same steps as kind 0: set the result, remove the path, then finish the host or
                // refresh the adapter and pager.
                if (confirmed) {
                    imageViewerFragment.isLoaded = true;
                    Intent intent2 = new Intent();
                    intent2.putExtra("isDeleted", imageViewerFragment.isLoaded);
                    imageViewerFragment.requireActivity().setResult(-1, intent2);
                    List list5 = imageViewerFragment.paths;
                    if (list5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paths");
                        throw null;
                    }
                    list5.removeAll(kotlin.collections.CollectionsKt.listOf(fileItem.path));
                    List list6 = imageViewerFragment.paths;
                    if (list6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paths");
                        throw null;
                    }
                    if (list6.isEmpty()) {
                        if (imageViewerFragment.isAdded() && imageViewerFragment.getActivity() != null) {
                            AppUtilsKt.finishHostActivity(imageViewerFragment);
                            return;
                        }
                        return;
                    }
                    BaseListAdapter baseListAdapter2 = imageViewerFragment.adapter;
                    if (baseListAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    ArrayList arrayList4 = imageViewerFragment.paths;
                    if (arrayList4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paths");
                        throw null;
                    }
                    baseListAdapter2.setItems(arrayList4);
                    ViewerBinding2 viewerBinding3 = imageViewerFragment.binding;
                    if (viewerBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    int currentItem2 = ((ViewPager2) viewerBinding3.viewPager).getCurrentItem();
                    ArrayList arrayList5 = imageViewerFragment.paths;
                    if (arrayList5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paths");
                        throw null;
                    }
                    // Same bounds check as kind 0: a current index past the new last index is
                    // moved to the last page.
                    if (currentItem2 > kotlin.collections.CollectionsKt.getLastIndex(arrayList5)) {
                        ViewerBinding2 viewerBinding4 = imageViewerFragment.binding;
                        if (viewerBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ViewPager2 viewPager22 = (ViewPager2) viewerBinding4.viewPager;
                        ArrayList arrayList6 = imageViewerFragment.paths;
                        if (arrayList6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("paths");
                            throw null;
                        }
                        viewPager22.setCurrentItem(kotlin.collections.CollectionsKt.getLastIndex(arrayList6), false);
                    }
                    imageViewerFragment.updateTitle();
                    return;
                }
                return;
        }
    }

    @Override
    public final Object transform(Object value) {
        UnitValue unit = UnitValue.UNIT_VALUE;
        switch (kind) {
            case 0:
                onConfirmed(((Boolean) value).booleanValue());
                return unit;

            default:
                onConfirmed(((Boolean) value).booleanValue());
                return unit;

        }
    }
}
