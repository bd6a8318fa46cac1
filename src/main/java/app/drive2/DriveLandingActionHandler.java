/*
 * One-argument callback for the Drive landing screen, with its behaviour chosen by type. Type 0
 * takes the logout dialog's Boolean and, on true, launches closeActivityIfSignedOut on the
 * activity's lifecycle scope. Type 1 takes a tapped breadcrumb and opens it. Any other type takes
 * a download percentage and queues DownloadProgressUpdater runs on the main dispatcher. Every path
 * returns the unit value.
 */
package app.drive2;

import android.widget.ProgressBar;

import androidx.lifecycle.LifecycleCoroutineScope;

import app.callbacks.ValueTransformer;
import app.filelist.FileListAdapter;
import app.core.types.UnitValue;
import kotlinx.coroutines.Dispatchers;
import app.util3.FileUtils2;

import myfiles.filemanager.fileexplorer.cleaner.view.googleDrive.DriveLandingActivity;

import kotlin.jvm.internal.Intrinsics;
import reflection.LambdaBase;

public final class DriveLandingActionHandler extends LambdaBase implements ValueTransformer {
    /**
     * Chooses the branch in transform. Every value other than 0 and 1 is treated as a progress
     * report.
     */
    public final int type;
    public final DriveLandingActivity activity;

    public DriveLandingActionHandler(DriveLandingActivity driveLandingActivity, int i) {
        super(1);
        this.type = i;
        this.activity = driveLandingActivity;
    }

    @Override // app.callbacks.ValueTransformer
    public final Object transform(Object obj) {
        UnitValue unitValue = UnitValue.UNIT_VALUE;
        switch (this.type) {
            case 0:
                // A false value does nothing. obj must be a Boolean, or the cast fails.
                if (((Boolean) obj).booleanValue()) {
                    FileUtils2.launchCoroutineWithStart(com.bumptech.glide.d.n(this.activity), null, 0, (s, c) -> CloseActivityCoroutineKt.closeActivityIfSignedOut(this.activity, (kotlin.coroutines.Continuation) c), 3);
                }
                return unitValue;
            case 1:
                DriveLandingActivity driveLandingActivity = this.activity;
                FileManagerTitle fileManagerTitle = (FileManagerTitle) obj;
                Intrinsics.checkNotNullParameter(fileManagerTitle, "mSelectedItem");
                FileListAdapter fileListAdapter = driveLandingActivity.itemAdapter;
                // Without an adapter the tap throws rather than being ignored.
                if (fileListAdapter != null) {
                    // Out of selection mode, a tapped crumb goes up to its folder.
                    if (Intrinsics.areEqual(fileListAdapter.pending, Boolean.FALSE)) {
                        driveLandingActivity.openCrumb(fileManagerTitle);
                    }
                    return unitValue;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            default:
                // Any Number is accepted and read as a float percentage. For example, an Integer
                // 100 becomes 100.0f and triggers the reset below.
                float floatValue = ((Number) obj).floatValue();
                System.out.println("Downloading file::" + floatValue);
                DriveLandingActivity driveLandingActivity2 = this.activity;
                int i = DriveLandingActivity.INITIAL_COUNT;
                driveLandingActivity2.getClass();
                LifecycleCoroutineScope scope = com.bumptech.glide.d.n(driveLandingActivity2);
                kotlinx.coroutines.CoroutineDispatcher scheduler = Dispatchers.getDefault();
                // The bar update and the reset below are both launched on the main dispatcher, so
                // they run in this order after this method returns.
                FileUtils2.launchCoroutineWithStart(scope, kotlinx.coroutines.Dispatchers.getMain(), 0, new DownloadProgressUpdater(driveLandingActivity2, floatValue, null), 2);
                // The comparison is exact: 99.99f leaves the bar at 99 and no reset follows.
                if (floatValue == 100.0f) {
                    FileUtils2.launchCoroutineWithStart(scope, kotlinx.coroutines.Dispatchers.getMain(), 0, new DownloadProgressUpdater(driveLandingActivity2, 0.0f, null), 2);
                }
                return unitValue;
        }
    }
}
