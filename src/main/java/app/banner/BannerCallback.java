package app.banner;

import android.widget.FrameLayout;

/**
 * A screen that shows a banner ad in a container of its layout.
 */
public interface BannerCallback {
    void attachBanner(FrameLayout container);
}
