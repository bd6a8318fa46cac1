/*
 * Runnable that performs one of four deferred updates on a PlayerControls, chosen by kind. Kind 0
 * finishes a pending seek and hides the position text. Kind 1 passes both gesture containers to
 * d.r, and kind 2 passes the volume and brightness containers to d.r. Any other kind sizes and
 * places the left and right gesture containers and sets the right label's layout. Each branch
 * checks owner for null first and skips any view that is null.
 */
package app.controls;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bumptech.glide.d;

import checks.NullChecks;
import androidx.media3.common.Player;
import app.util.AppUtilsKt;

public final class ViewUpdateTask implements Runnable {
    public final PlayerControls owner;
    public final int kind;

    public ViewUpdateTask(PlayerControls owner, int type) {
        kind = type;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                NullChecks.checkParameter(owner, "this$0");
                // The flag is cleared before seeking, so it is down even when no player is
                // attached.
                owner.positionPending = false;
                Player player = owner.player;

                if (player != null) {
                    // currentPosition is read when the task runs, not when it was posted, so the
                    // latest stored position is the one used.
                    player.seekTo(owner.currentPosition);
                }

                final TextView value = (TextView) owner.positionText.getValue();
                if (value != null) {
                    // 8 is View.GONE. A missing text view ends the case without hiding anything.
                    value.setVisibility(8);
                    return;
                }

                break;
            case 1:
                NullChecks.checkParameter(owner, "this$0");
                View rightContainer = owner.getRightGesture().container;
                if (rightContainer != null) {
                    d.r(rightContainer);
                }

                View leftContainer = owner.getLeftGesture().container;
                if (leftContainer != null) {
                    d.r(leftContainer);
                }
                break;
            case 2:
                NullChecks.checkParameter(owner, "this$0");
                View volumeContainer = owner.getVolumeControl().container;
                if (volumeContainer != null) {
                    d.r(volumeContainer);
                }

                View brightnessContainer = owner.getBrightnessControl().container;
                if (brightnessContainer != null) {
                    d.r(brightnessContainer);
                }

                return;
            default:
                NullChecks.checkParameter(owner, "this$0");
                int size;
                // Landscape uses the full player height and portrait uses half of it. For a
                // portrait player 800 high and 1000 wide: size is 400, offset 100 and top 200. The
                // left area then sits at x = -300 and the right area at x = 900.
                if (AppUtilsKt.isLandscape(owner.activity)) {
                    size = owner.playerView.getHeight();
                } else {
                    size = owner.playerView.getHeight() / 2;
                }

                // The gesture areas stick out of the player by three quarters of their size
                float offset = (float) size / 4.0F;
                float top = (float) owner.playerView.getHeight() / 2.0F - (float) size / 2.0F;

                View leftView = owner.getLeftGesture().container;
                if (leftView != null) {
                    // Both areas become size-by-size squares and stay hidden until something else
                    // shows them.
                    leftView.setLayoutParams(new FrameLayout.LayoutParams(size, size));
                    leftView.setX((float) (-size) + offset);
                    leftView.setY(top);
                    leftView.setVisibility(8);
                }

                View rightView = owner.getRightGesture().container;
                if (rightView != null) {
                    rightView.setLayoutParams(new FrameLayout.LayoutParams(size, size));
                    rightView.setX((float) owner.playerView.getWidth() - offset);
                    rightView.setY(top);
                    rightView.setVisibility(8);
                }

                TextView label = owner.getRightGesture().textView;
                if (label != null) {
                    // -2 is WRAP_CONTENT for both width and height. Only the right gesture's label
                    // gets new params.
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
                    params.gravity = 8388627;
                    ViewGroup.LayoutParams current = label.getLayoutParams();
                    ViewGroup.MarginLayoutParams marginParams;
                    if (current instanceof ViewGroup.MarginLayoutParams) {
                        marginParams = (ViewGroup.MarginLayoutParams) current;
                    } else {
                        marginParams = null;
                    }

                    int margin;
                    if (marginParams != null) {
                        margin = marginParams.leftMargin;
                    } else {
                        margin = 0;
                    }

                    // The label's current left margin is reused on all four sides, so a left
                    // margin of 12 gives 12 all round. It falls back to 0 when the existing params
                    // carry no margins.
                    params.setMargins(margin, margin, margin, margin);
                    label.setLayoutParams(params);
                }
                break;
        }
    }
}
