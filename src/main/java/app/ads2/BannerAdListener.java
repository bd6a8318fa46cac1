/*
 * Reacts to a banner ad's load result by setting the container's visibility, clearing the optional
 * frame's background and running the optional callback, then logging the event under a fixed
 * prefix plus tag. The constructor stores everything in final fields that every handler reads. The
 * container must be non-null because both load handlers dereference it, while frame and callback
 * may be null and are then skipped.
 */
package app.ads2;

import android.content.res.Configuration;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.callbacks.ValueProvider;

public final class BannerAdListener extends AdListener {
    public BannerAdListener(Boolean adVisibleStatus, ViewGroup adContainer, FrameLayout frameLayout, ValueProvider callback, String tag) {
        this.visible = adVisibleStatus;
        this.container = adContainer;
        this.frame = frameLayout;
        this.callback = callback;
        this.tag = tag;
    }

    @Override
    public final void onAdLoaded() {
        // A null visible flag counts as false here, so the container is hidden. When the flag is
        // true the banner shows only in portrait; landscape or an undefined orientation sets the
        // container to GONE.
        if (Boolean.TRUE.equals(this.visible)) {
            Configuration configuration = this.container.getContext().getResources().getConfiguration();
            this.container.setVisibility(configuration.orientation == Configuration.ORIENTATION_PORTRAIT ? View.VISIBLE : View.GONE);
        } else {
            this.container.setVisibility(View.GONE);
        }
        FrameLayout frameLayout = this.frame;
        if (frameLayout != null) {
            frameLayout.setBackground(null);
        }
        ValueProvider callback = this.callback;
        if (callback != null) {
            callback.provide();
        }
        Log.e("Phone Cleaner-->" + this.tag, "Loaded ");
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        // Failure hides the container whatever the visible flag or orientation, then does the same
        // frame and callback cleanup as a load, so the callback fires either way.
        this.container.setVisibility(View.GONE);
        FrameLayout frameLayout = this.frame;
        if (frameLayout != null) {
            frameLayout.setBackground(null);
        }
        ValueProvider callback = this.callback;
        if (callback != null) {
            callback.provide();
        }
        Log.e("Phone Cleaner-->" + this.tag, "Failed ");
    }

    @Override
    public final void onAdClicked() {
        Log.e("Phone Cleaner-->" + this.tag, "Clicked ");
    }

    public final String tag;

    public final ValueProvider callback;

    public final FrameLayout frame;

    public final ViewGroup container;

    public final Boolean visible;
}
