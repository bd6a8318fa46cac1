/*
 * Coroutine body that shows a freshly loaded Drive listing in the activity. It hides the loading
 * spinner, sets the search button and empty view from the list, and submits the list to the
 * adapter, sorted with DriveItemComparator type 1 and then reversed. The visibility pass is
 * repeated after submission inside a try block, where any throwable is logged instead of leaving
 * the coroutine. A null list gives the adapter null and ends with the empty view shown.
 */
package app.drive2;

import android.view.View;

import java.util.List;

import app.callbacks.ActionWithTwoArgs;
import kotlin.coroutines.Continuation;
import app.core.types.UnitValue;
import app.collections.CollectionUtils2;
import kotlin.collections.CollectionsKt;
import app.filelist.FileListAdapter;
import app.immutable.ErrorLogger;
import kotlinx.coroutines.CoroutineScope;

import coroutines.impl.SuspendLambda;

import myfiles.filemanager.fileexplorer.cleaner.view.googleDrive.DriveLandingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DriveItemsUpdater extends SuspendLambda implements ActionWithTwoArgs {
    /**
     * Scope handed to create. invokeSuspend reads it back, but nothing else uses it.
     */
    public Object item;
    public final DriveLandingActivity activity;
    /**
     * Listing to show. It may be null, and this class never modifies it.
     */
    public final List items;

    public DriveItemsUpdater(DriveLandingActivity driveLandingActivity, List list, Continuation continuation) {
        super(2, continuation);
        this.activity = driveLandingActivity;
        this.items = list;
    }

    @Override // coroutines.impl.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        DriveItemsUpdater driveItemsUpdater = new DriveItemsUpdater(this.activity, this.items, continuation);
        driveItemsUpdater.item = obj;
        return driveItemsUpdater;
    }

    @Override // app.callbacks.ActionWithTwoArgs
    public final Object invoke(Object obj, Object obj2) {
        DriveItemsUpdater driveItemsUpdater = (DriveItemsUpdater) create((CoroutineScope) obj, (Continuation) obj2);
        UnitValue unitValue = UnitValue.UNIT_VALUE;
        driveItemsUpdater.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override // coroutines.impl.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        ErrorLogger.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.item;
        DriveLandingActivity driveLandingActivity = this.activity;
        int i = DriveLandingActivity.INITIAL_COUNT;
        View view = driveLandingActivity.getBinding().progressBar;
        Intrinsics.checkNotNullExpressionValue(view, "binding.progressBar");
        view.setVisibility(View.GONE);
        Integer num = null;
        List list = this.items;
        // The size is boxed only for the log lines, so a null list logs "null".
        Integer num2 = list != null ? new Integer(list.size()) : null;
        System.out.println("DriveLandingActivity::Total Count-->" + num2);
        if (list != null) {
            num = new Integer(list.size());
        }
        System.out.println("showItemMenus data::1->" + num);
        View imageView = this.activity.getBinding().idSearchMenu;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.idSearchMenu");
        // In the first pass, search is shown only for a non-empty list, and the empty view only
        // for a non-null empty list. For a null list both stay GONE until the second pass shows
        // the empty view.
        imageView.setVisibility(list != null && !list.isEmpty() ? View.VISIBLE : View.GONE);
        View linearLayout = this.activity.getBinding().emptyView;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.emptyView");
        linearLayout.setVisibility(list != null && list.isEmpty() ? View.VISIBLE : View.GONE);
        FileListAdapter fileListAdapter = this.activity.itemAdapter;
        // Reaching this point before itemAdapter is set throws, instead of skipping the update.
        if (fileListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // The list is sorted with type 1 and then viewed reversed, so the adapter receives the
        // reverse of the directory-flag order. A null list is submitted as null.
        fileListAdapter.differ.submitList(list != null ? CollectionsKt.asReversed(CollectionUtils2.sorted(list, new DriveItemComparator(1))) : null, null);
        try {
            View imageView2 = this.activity.getBinding().idSearchMenu;
            Intrinsics.checkNotNullExpressionValue(imageView2, "binding.idSearchMenu");
            FileListAdapter fileListAdapter2 = this.activity.itemAdapter;
            if (fileListAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            // Second pass, from the submitted list, which overrides the first pass. A null list
            // counts as empty here, as it does once submitted to the adapter.
            imageView2.setVisibility(list == null || list.isEmpty() ? View.GONE : View.VISIBLE);
            View linearLayout2 = this.activity.getBinding().emptyView;
            Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.emptyView");
            FileListAdapter fileListAdapter3 = this.activity.itemAdapter;
            if (fileListAdapter3 != null) {
                // An empty submitted list shows the empty view; otherwise it is hidden.
                linearLayout2.setVisibility(list == null || list.isEmpty() ? View.VISIBLE : View.GONE);
                return UnitValue.UNIT_VALUE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        } catch (Throwable th) {
            ErrorLogger.log(th);
            return UnitValue.UNIT_VALUE;
        }
    }
}
