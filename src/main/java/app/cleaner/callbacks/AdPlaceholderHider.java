/*
 * Hides the home screen's native-ad placeholder and its ad container by setting both to GONE.
 * provide() does this and returns UNIT_VALUE, so the hider can be passed wherever a no-argument
 * value provider is expected.
 */
package app.cleaner.callbacks;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.callbacks.ValueProvider;
import app.core.types.UnitValue;
import bls.filesmanager.easy.R;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.HomeActivity;
import reflection.LambdaBase;

public final class AdPlaceholderHider extends LambdaBase implements ValueProvider {
    public final HomeActivity activity;

    public AdPlaceholderHider(final HomeActivity activity) {
        super(0);
        this.activity = activity;
    }

    public final void hideAdViews() {
        final HomeActivity activity = this.activity;
        final View view = (FrameLayout) activity._$_findCachedViewById(R.id.ad_nativePlaceHolder);
        // Each view is checked separately, so a view missing from the layout is skipped and the
        // other is still hidden.
        if (view != null) {
            view.setVisibility(8);
        }
        final View view2 = (RelativeLayout) activity._$_findCachedViewById(R.id.idRelativeLayoutAd);
        if (view2 != null) {
            view2.setVisibility(8);
        }
    }

    @Override
    public final Object provide() {
        final UnitValue unit = UnitValue.UNIT_VALUE;
        hideAdViews();
        return unit;
    }
}
