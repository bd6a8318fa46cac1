/*
 * Ad listener that logs each event under the given tag and runs one of two optional callbacks:
 * loadCallback on success and failureCallback on failure. Only the failure path touches the frame,
 * which it hides and empties; a successful load leaves the frame's visibility and children as they
 * are.
 */
package app.ads2;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.callbacks.ValueProvider;

public final class FrameAdListener extends AdListener {
    public FrameAdListener(String str, ValueProvider failureCallback, FrameLayout frameLayout, ValueProvider loadCallback) {
        this.tag = str;
        this.failureCallback = failureCallback;
        this.layout = frameLayout;
        this.loadCallback = loadCallback;
    }

    @Override
    public final void onAdClosed() {
        Log.e(this.tag, "Closed ");
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.e(this.tag, "Failed ");
        ValueProvider failureCallback = this.failureCallback;
        // The failure callback runs before the frame is hidden and cleared, so it still sees the
        // frame's old children.
        if (failureCallback != null) {
            failureCallback.provide();
        }
        FrameLayout frameLayout = this.layout;
        if (frameLayout != null) {
            frameLayout.setVisibility(View.GONE);
        }
        if (frameLayout != null) {
            frameLayout.removeAllViews();
        }
    }

    @Override
    public final void onAdLoaded() {
        ValueProvider loadCallback = this.loadCallback;
        if (loadCallback != null) {
            loadCallback.provide();
        }
        Log.e(this.tag, "Loaded ");
    }

    public final String tag;

    public final ValueProvider failureCallback;

    public final FrameLayout layout;

    public final ValueProvider loadCallback;
}
