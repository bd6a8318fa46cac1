/*
 * Click listener whose behaviour is picked by the index fixed at construction. Indices 0 to 16
 * read a static field of a screen class and return. Any index without its own case, such as 17 to
 * 21, reads ImageViewerFragment.DEFAULT_MODE. Index 22 alone uses target: it treats target as a
 * Fragment and sends a back press through the OnBackPressedDispatcher of that fragment's activity.
 */
package app.files3;

import android.view.View;

import myfiles.filemanager.fileexplorer.cleaner.view.googleDrive.DriveLandingActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.googleDrive.DriveSearchActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.recents.RecentsActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.almeTix.SecureDataActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.trashed.TrashItemsActivity;
import app.fileactions.ImageViewerFragment;

public final class NavigationClickListener implements View.OnClickListener {
    public final int index;

    /**
     * This constructor leaves target null, so it fits every index except 22. Index 22 needs the
     * two-argument constructor, because with a null target getActivity throws a
     * NullPointerException.
     */
    public NavigationClickListener(int i) {
        this.index = i;
    }

    /** The screen a branch acts on; only 22 (the category list's toolbar back) has one. */
    public Object target;

    /**
     * Intended for index 22. target must be a Fragment, or the cast in onClick throws
     * ClassCastException.
     */
    public NavigationClickListener(int i, Object target) {
        this(i);
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Every branch only reads a static field of its screen class.
        switch (this.index) {
            case 0:
                int i = FileListFragment.INITIAL_INDEX;
                return;
            case 1:
                int i2 = FileListFragment.INITIAL_INDEX;
                return;
            case 2:
                int i3 = StorageDataFragment.DEFAULT_TYPE;
                return;
            case 3:
                int i4 = StorageDataFragment.DEFAULT_TYPE;
                return;
            case 4:
                int i5 = StorageDataFragment.DEFAULT_TYPE;
                return;
            case 5:
                int i6 = StorageDataFragment.DEFAULT_TYPE;
                return;
            case 6:
                int i7 = DriveLandingActivity.INITIAL_COUNT;
                return;
            case 7:
                int i8 = DriveSearchActivity.DEFAULT_TAB;
                return;
            case 8:
                int i9 = DriveSearchActivity.DEFAULT_TAB;
                return;
            case 9:
                int i10 = RecentsActivity.DEFAULT_POSITION;
                return;
            case 10:
                int i11 = RecentsActivity.DEFAULT_POSITION;
                return;
            case 11:
                int i12 = RecentsActivity.DEFAULT_POSITION;
                return;
            case 12:
                int i13 = SecureDataActivity.DEFAULT_INDEX;
                return;
            case 13:
                int i14 = SecureDataActivity.DEFAULT_INDEX;
                return;
            case 14:
                int i15 = SecureDataActivity.DEFAULT_INDEX;
                return;
            case 15:
                int i16 = TrashItemsActivity.DEFAULT_POSITION;
                return;
            case 16:
                int i17 = ImageViewerFragment.DEFAULT_MODE;
                return;
            case 22: {
                // getActivity returns null after the fragment detaches, so a late click does
                // nothing instead of pressing back.
                androidx.fragment.app.FragmentActivity activity = ((androidx.fragment.app.Fragment) target).getActivity();
                if (activity != null) {
                    // The dispatcher runs any enabled back callbacks registered with it first.
                    // Only when none is enabled does it fall back to the activity's default back
                    // behaviour.
                    activity.getOnBackPressedDispatcher().onBackPressed();
                }
                return;
            }
            // Reached by 17 to 21, by any index above 22 and by any negative index.
            default:
                int i18 = ImageViewerFragment.DEFAULT_MODE;
                return;
        }
    }
}
