package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.material.slider.Slider;
import com.google.gson.internal.$Gson$Preconditions;

import app.ads2.BannerAdSlot;

import kotlin.jvm.functions.Function0;

/**
 * App helpers that R8 put under Glide's package: the lifecycle scope, view state, banner ads and
 * window setup, plus one Gson member handed on to Gson.
 */
public abstract class d {

    public static LifecycleCoroutineScope n(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** Enables or disables the view. */
    public static void h(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    /** Shows the view, or hides it without giving up its space. */
    public static void g(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /** Hides the view. */
    public static void r(View view) {
        view.setVisibility(View.GONE);
    }

    public static void J(Slider slider, int value) {
        slider.setValue((float) value);
    }

    public static void J(Slider slider, float value) {
        slider.setValue(value);
    }

    public static void a(boolean condition) {
        $Gson$Preconditions.checkArgument(condition);
    }

    /**
     * Pads the view by the system bar insets on the sides the mask leaves at their default (bit 0
     * left, 1 top, 2 right, 3 bottom); a side given a value is padded by that value instead.
     */
    public static void y(View view, Integer start, int top, int mask) {
        int left = view.getPaddingLeft();
        int right = view.getPaddingRight();
        int bottom = view.getPaddingBottom();
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding((mask & 1) != 0 ? left + bars.left : (start != null ? start.intValue() : left),
                    (mask & 2) != 0 ? bars.top : top,
                    (mask & 4) != 0 ? right + bars.right : right,
                    (mask & 8) != 0 ? bottom + bars.bottom : bottom);
            return insets;
        });
        ViewCompat.requestApplyInsets(view);
    }

    /** Screens that show secure content: no screenshots and no preview in recent apps. */
    public static void G(Activity activity) {
        activity.getWindow().setFlags(8192, 8192);
    }

    /** Draws the screen edge to edge, behind the system bars. */
    public static void I(Activity activity) {
        WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), false);
    }

    /**
     * Loads the slot's banner into the container. The placeholder stays until the load ends; then
     * the container is shown (only when visible and in portrait) or hidden, and the callback runs.
     */
    public static void t(ViewGroup container, BannerAdSlot slot, ViewGroup adFrame, FrameLayout placeholder, Boolean visible,
                         Function0 callback, String tag, String remoteKey, Boolean collapsible) {
        loadBanner(container, slot, placeholder, visible, callback);
    }

    public static void u(ViewGroup container, BannerAdSlot slot, ViewGroup adFrame, FrameLayout placeholder, Boolean collapsible,
                         Boolean visible, Function0 callback) {
        loadBanner(container, slot, placeholder, visible, callback);
    }

    private static void loadBanner(ViewGroup container, BannerAdSlot slot, FrameLayout placeholder, Boolean visible, Function0 callback) {
        Context context = container.getContext();
        AdView adView = new AdView(context);
        adView.setAdUnitId(context.getString(slot.getAdUnitIDAM().intValue()));
        AdSize adSize = slot.getAdSizeAM();
        adView.setAdSize(adSize != null ? adSize : AdSize.BANNER);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                boolean portrait = context.getResources().getConfiguration().orientation == 1;
                container.setVisibility(Boolean.TRUE.equals(visible) && portrait ? View.VISIBLE : View.GONE);
                if (placeholder != null) {
                    placeholder.setVisibility(View.GONE);
                }
                if (callback != null) {
                    callback.invoke();
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                container.setVisibility(View.GONE);
                if (placeholder != null) {
                    placeholder.setVisibility(View.GONE);
                }
                if (callback != null) {
                    callback.invoke();
                }
            }
        });
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
