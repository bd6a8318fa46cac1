/*
 * Makes a banner ad area visible and hands it on for loading. The constructor captures an outer
 * container, the frame that receives the ad and a shimmer frame. run shows all three, then passes
 * the ad frame, the shimmer, a BannerAdSlot picked by mode and a HideViewLambda built around the
 * shimmer to d.u. The two branches differ only in the slot and in the HideViewLambda mode, 0 or 2.
 */
package app.cleaner;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.ads2.BannerAdSlot;
import com.bumptech.glide.d;
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.DeepCleanerActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.melmeRel.MelmeRelLandingScreen;
import q8.a_2;

public final class AdBannerRunnable implements Runnable {
    /**
     * Only 0 is matched explicitly; every other value, negative ones included, takes the default
     * branch.
     */
    public final int mode;
    public final RelativeLayout mainFrame;
    public final FrameLayout adsFrame;
    public final FrameLayout shimmer;

    public AdBannerRunnable(RelativeLayout relativeLayout, FrameLayout frameLayout, FrameLayout frameLayout2, int i) {
        this.mode = i;
        this.mainFrame = relativeLayout;
        this.adsFrame = frameLayout;
        this.shimmer = frameLayout2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        FrameLayout frameLayout = this.shimmer;
        FrameLayout frameLayout2 = this.adsFrame;
        View view = this.mainFrame;
        // mode 0 loads the deep cleaner banner, any other mode the WhatsApp cleaner banner
        switch (i) {
            case 0:
                // reading the static field makes sure the activity class is initialised
                int i2 = DeepCleanerActivity.initTrigger;
                a_2.r(view, "$mainFrame");
                a_2.r(frameLayout2, "$adsFrame");
                a_2.r(frameLayout, "$shimmer");
                // All three views are set to VISIBLE (0) before the load call, so the shimmer is
                // already on screen when loading starts.
                view.setVisibility(0);
                frameLayout2.setVisibility(0);
                frameLayout.setVisibility(0);
                // adsFrame is passed twice, as the first and the third argument, and the two
                // Boolean flags are FALSE then TRUE in both branches.
                d.u(frameLayout2, BannerAdSlot.BANNER_AD_DEEP_CLEANER, frameLayout2, frameLayout, Boolean.FALSE, Boolean.TRUE, new HideViewLambda(frameLayout, 0));
                return;
            default:
                int i3 = MelmeRelLandingScreen.initTrigger;
                a_2.r(view, "$mainFrame");
                a_2.r(frameLayout2, "$adsFrame");
                a_2.r(frameLayout, "$shimmer");
                view.setVisibility(0);
                frameLayout2.setVisibility(0);
                frameLayout.setVisibility(0);
                // This is the same call as the mode 0 branch except for the WA cleaner slot and
                // HideViewLambda mode 2.
                d.u(frameLayout2, BannerAdSlot.BANNER_AD_WA_CLEANER, frameLayout2, frameLayout, Boolean.FALSE, Boolean.TRUE, new HideViewLambda(frameLayout, 2));
                return;
        }
    }
}
