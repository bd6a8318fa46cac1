/*
 * Turns callback values into fragment actions, with caseId choosing the action, and every call
 * returns UnitValue.UNIT_VALUE. Case 0 takes a Boolean and, when it is true, removes the items at
 * the active adapter's selected positions. Any other id takes a TabLayout tab and moves the view
 * pager to that tab's position.
 */
package app.filelist2;

import app.callbacks.ValueTransformer;
import app.core.types.UnitValue;
import app.logging.Logger2;
import com.google.android.material.tabs.TabLayout.Tab;
import reflection.LambdaBase;

public final class ListChangeHandler extends LambdaBase implements ValueTransformer {

    public final int caseId;
    public final MelmeRelFragment fragment;

    public ListChangeHandler(MelmeRelFragment fragment, int i) {
        super(1);
        this.caseId = i;
        this.fragment = fragment;
    }

    @Override
    public final Object transform(Object obj) {
        UnitValue unit = UnitValue.UNIT_VALUE;
        MelmeRelFragment fragment = this.fragment;
        switch (this.caseId) {
            case 0:
                // A false value does nothing, and a null value fails when it is unboxed.
                if (((Boolean) obj).booleanValue()) {
                    fragment.getAdapter().selectedPositions.size();
                    Logger2.kotlinStyle.logWarn(new Object[0]);
                    if (fragment.sentMode == 0) {
                        MelmeRelFragment.removeSelectedItems(fragment, fragment.getAdapter().selectedPositions);
                    } else {
                        MelmeRelFragment.removeSelectedItems(fragment, fragment.getSentAdapter().selectedPositions);
                    }
                }
                return unit;
            default:
                Tab pageChangeEvent = (Tab) obj;
                // Keeps the pager page in step with the selected tab, so tab indexes and page
                // indexes must line up one to one.
                fragment.binding.viewPager.setCurrentItem(pageChangeEvent.getPosition());
                return unit;
        }
    }
}
