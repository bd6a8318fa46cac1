/*
 * Routes clicks on the deep cleaner screen to one of a few actions, picked by the int mode fixed
 * at construction. Mode 0 sends the activity back through onBackPressed. Modes 13 and 14 pass the
 * activity to AppUtilsKt.openDuplicatedData. Every other mode calls a_2.openCategory with a
 * category label and a Boolean flag. Many modes share a target, so one listener class serves
 * several views that each supply their own mode.
 */
package app.cleaner;

import android.view.View;

import app.util.AppUtilsKt;
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.DeepCleanerActivity;
import q8.a_2;

public final class DeepCleanerClickListener implements View.OnClickListener {
    /**
     * Values 0 to 17 have their own case. Anything else, such as 18 or -1, reaches the default
     * branch, which opens Videos just like 3, 4 and 17.
     */
    public final int mode;
    /**
     * This one activity is passed to every action, whichever mode is set.
     */
    public final DeepCleanerActivity activity;

    public DeepCleanerClickListener(DeepCleanerActivity deepCleanerActivity, int i) {
        this.mode = i;
        this.activity = deepCleanerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DeepCleanerActivity deepCleanerActivity = this.activity;
        switch (this.mode) {
            case 0:
                // reading the static field makes sure the activity class is initialised
                int i = DeepCleanerActivity.initTrigger;
                a_2.r(deepCleanerActivity, "this$0");
                // Mode 0 is the only branch that opens neither a category nor the duplicated-data
                // call; it delegates to the activity's own back handling.
                deepCleanerActivity.onBackPressed();
                return;
            case 1:
                int i2 = DeepCleanerActivity.initTrigger;
                a_2.r(deepCleanerActivity, "this$0");
                // Modes 1, 2, 6 and 7 all open the apk category with TRUE.
                a_2.openCategory(deepCleanerActivity, "apk", Boolean.TRUE);
                return;
            case 2:
                int i3 = DeepCleanerActivity.initTrigger;
                a_2.r(deepCleanerActivity, "this$0");
                a_2.openCategory(deepCleanerActivity, "apk", Boolean.TRUE);
                return;
            case 3:
                int i4 = DeepCleanerActivity.initTrigger;
                a_2.r(deepCleanerActivity, "this$0");
                // Videos is opened by modes 3, 4 and 17 and by the default branch, always with
                // TRUE.
                a_2.openCategory(deepCleanerActivity, "Videos", Boolean.TRUE);
                return;
            case 4:
                int i5 = DeepCleanerActivity.initTrigger;
                a_2.r(deepCleanerActivity, "this$0");
                a_2.openCategory(deepCleanerActivity, "Videos", Boolean.TRUE);
                return;
            case 5:
                int i6 = DeepCleanerActivity.initTrigger;
                a_2.r(deepCleanerActivity, "this$0");
                // Big Files is opened by modes 5, 11, 15 and 16, always with TRUE.
                a_2.openCategory(deepCleanerActivity, "Big Files", Boolean.TRUE);
                return;
            case 6:
                int i7 = DeepCleanerActivity.initTrigger;
                a_2.r(deepCleanerActivity, "this$0");
                a_2.openCategory(deepCleanerActivity, "apk", Boolean.TRUE);
                return;
            case 7:
                int i8 = DeepCleanerActivity.initTrigger;
                a_2.r(deepCleanerActivity, "this$0");
                a_2.openCategory(deepCleanerActivity, "apk", Boolean.TRUE);
                return;
            case 8:
                int i9 = DeepCleanerActivity.initTrigger;
                a_2.r(deepCleanerActivity, "this$0");
                // Duplicate photos (modes 8 and 9) and Screenshots (modes 10 and 12) are the only
                // categories passed FALSE as the flag.
                a_2.openCategory(deepCleanerActivity, "Duplicate photos", Boolean.FALSE);
                return;
            case 9:
                int i10 = DeepCleanerActivity.initTrigger;
                a_2.r(deepCleanerActivity, "this$0");
                a_2.openCategory(deepCleanerActivity, "Duplicate photos", Boolean.FALSE);
                return;
            case 10:
                int i11 = DeepCleanerActivity.initTrigger;
                a_2.r(deepCleanerActivity, "this$0");
                a_2.openCategory(deepCleanerActivity, "Screenshots", Boolean.FALSE);
                return;
            case 11:
                int i12 = DeepCleanerActivity.initTrigger;
                a_2.r(deepCleanerActivity, "this$0");
                a_2.openCategory(deepCleanerActivity, "Big Files", Boolean.TRUE);
                return;
            case 12:
                int i13 = DeepCleanerActivity.initTrigger;
                a_2.r(deepCleanerActivity, "this$0");
                a_2.openCategory(deepCleanerActivity, "Screenshots", Boolean.FALSE);
                return;
            case 13:
                int i14 = DeepCleanerActivity.initTrigger;
                a_2.r(deepCleanerActivity, "this$0");
                // Modes 13 and 14 skip openCategory and pass the activity straight to
                // AppUtilsKt.openDuplicatedData.
                AppUtilsKt.openDuplicatedData(deepCleanerActivity);
                return;
            case 14:
                int i15 = DeepCleanerActivity.initTrigger;
                a_2.r(deepCleanerActivity, "this$0");
                AppUtilsKt.openDuplicatedData(deepCleanerActivity);
                return;
            case 15:
                int i16 = DeepCleanerActivity.initTrigger;
                a_2.r(deepCleanerActivity, "this$0");
                a_2.openCategory(deepCleanerActivity, "Big Files", Boolean.TRUE);
                return;
            case 16:
                int i17 = DeepCleanerActivity.initTrigger;
                a_2.r(deepCleanerActivity, "this$0");
                a_2.openCategory(deepCleanerActivity, "Big Files", Boolean.TRUE);
                return;
            case 17:
                int i18 = DeepCleanerActivity.initTrigger;
                a_2.r(deepCleanerActivity, "this$0");
                a_2.openCategory(deepCleanerActivity, "Videos", Boolean.TRUE);
                return;
            // This branch is reached for any mode not listed above.
            default:
                int i19 = DeepCleanerActivity.initTrigger;
                a_2.r(deepCleanerActivity, "this$0");
                a_2.openCategory(deepCleanerActivity, "Videos", Boolean.TRUE);
                return;
        }
    }
}
