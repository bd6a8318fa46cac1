/*
 * Reveals parts of the landing screen as its animations play, with the mode choosing which views
 * react. Mode 0 shows the bot icon when its animation starts. Any other mode shows the continue
 * button at the start and the description text at the end. Views are looked up through the
 * activity's _$_findCachedViewById on each callback.
 */
package listeners;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import bls.filesmanager.easy.R;

import myfiles.filemanager.fileexplorer.cleaner.view.AbTestFlow.NewLandingActivity;

public final class LandingAnimationListener implements Animation.AnimationListener {
    /**
     * 0 gives the icon behavior; any other value gives the button and description behavior.
     */
    public final int mode;
    public final NewLandingActivity activity;

    public LandingAnimationListener(NewLandingActivity newLandingActivity, int mode) {
        this.mode = mode;
        this.activity = newLandingActivity;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        NewLandingActivity newLandingActivity = this.activity;
        View cachedView;
        switch (this.mode) {
            case 0:
                cachedView = (ImageView) newLandingActivity._$_findCachedViewById(R.id.idNewLandingBotIc);
                // Visibility 0 is View.VISIBLE. The icon must be present in the layout when this
                // runs, because the lookup result is used directly.
                cachedView.setVisibility(0);
                return;
            default:
                cachedView = (AppCompatButton) newLandingActivity._$_findCachedViewById(R.id.idTextNewLandingContinueBtn);
                if (cachedView != null) {
                    cachedView.setVisibility(0);
                }
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        NewLandingActivity newLandingActivity = this.activity;
        switch (this.mode) {
            case 0:
                return;
            default:
                View descriptionView = (TextView) newLandingActivity._$_findCachedViewById(R.id.idTextNewLandingDes);
                if (descriptionView != null) {
                    descriptionView.setVisibility(0);
                }
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        switch (this.mode) {
            case 0:
                return;
            default:
                return;
        }
    }
}
