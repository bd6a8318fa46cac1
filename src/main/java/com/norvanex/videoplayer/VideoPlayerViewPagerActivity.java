/*
 * Base activity for swiping through a list of videos in a ViewPager2, with one fragment page per
 * item; subclasses supply the list and the start index. onCreate inflates the layout and checks
 * each required view in turn, throwing if one is missing. It then builds the binding, sets up the
 * pager, attaches click listeners to two overlay layouts and registers a volume-change receiver
 * that onDestroy unregisters. showNextPage and showPreviousPage move the pager by one page without
 * animation.
 */
package com.norvanex.videoplayer;

import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.d;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import bls.filesmanager.easy.R;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;

import listeners.ClickListener;

import app.controls.CallbackAdapter;
import app.controls.PagerFragmentAdapter;
import app.controls.PlayerActionListener;
import app.controls.VolumeReceiver2;

import q8.a_2;

import app.dispatch2.HostActivity;

import app.immutable.PlayerBinding;

public abstract class VideoPlayerViewPagerActivity extends HostActivity implements PlayerActionListener {
    public static final int DEFAULT_START_INDEX = 0;
    public final PlayerBinding pageStateHolder = new PlayerBinding(19);
    public d binding;
    public VolumeReceiver2 volumeReceiver;

    /**
     * Index of the page shown first. setupViewPager applies it once the adapter is set.
     */
    public abstract int getStartPosition();

    /**
     * Items handed to PagerFragmentAdapter; they are read once, in setupViewPager.
     */
    public abstract ArrayList getVideoItems();

    @Override
    public void onPlayerAction(View view, float elapsed, String videoPath, boolean isExoCtrl, long behavior) {
        a_2.r(videoPath, "videoPath");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Edge-to-edge display is turned on only on API 34 and above.
        boolean isSdkHigher = Build.VERSION.SDK_INT > 33;
        if (isSdkHigher) {
            app.util.AppUtilsKt.enableEdgeToEdge(this);
        }

        View view = getLayoutInflater().inflate(R.layout.activity_video_player_view_pager, null, false);

        // idx tracks the view being looked up, for the error message if it is missing
        int idx = R.id.completeText;
        // Each lookup runs only if the previous one succeeded, so the first missing view falls
        // straight through to the throw below with idx set to its id. For example, with
        // completeText present but idDoneAnimationView missing, the message names
        // idDoneAnimationView.
        TextView prevArea = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.completeText);

        if (prevArea != null) {
            idx = R.id.idDoneAnimationView;
            LottieAnimationView nextArea = (LottieAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.idDoneAnimationView);

            if (nextArea != null) {
                idx = R.id.idDoneAnimationViewMain;
                ConstraintLayout mainLoader = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.idDoneAnimationViewMain);

                if (mainLoader != null) {
                    idx = R.id.idLoadingAnimSecureData;
                    ConstraintLayout mainAction = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.idLoadingAnimSecureData);

                    if (mainAction != null) {
                        idx = R.id.idLoadingAnimationView;
                        LottieAnimationView actionBar = (LottieAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.idLoadingAnimationView);

                        if (actionBar != null) {
                            idx = R.id.loadingText;
                            TextView contentView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.loadingText);

                            if (contentView != null) {
                                idx = R.id.videoViewPager;
                                ViewPager2 playButton = (ViewPager2) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.videoViewPager);

                                if (playButton != null) {
                                    // Reached only when all seven child views exist.
                                    this.binding = new d(5, (ConstraintLayout) view, prevArea, nextArea, mainLoader, mainAction, actionBar, contentView, playButton);
                                    ConstraintLayout root = this.binding.b();
                                    setContentView(root);

                                    // Must follow the binding assignment, because setupViewPager
                                    // reads the pager from this.binding.
                                    this.setupViewPager();

                                    ConstraintLayout overlay = (ConstraintLayout) this.binding.n;
                                    ClickListener clickListener;
                                    clickListener = new ClickListener(1);
                                    overlay.setOnClickListener(clickListener);

                                    overlay = (ConstraintLayout) this.binding.m;
                                    clickListener = new ClickListener(2);
                                    overlay.setOnClickListener(clickListener);


                                    // Kept in a field so that onDestroy can unregister the same
                                    // instance.
                                    volumeReceiver = new VolumeReceiver2(this, new CallbackAdapter(1, this));

                                    registerReceiver(volumeReceiver, new IntentFilter("android.media.VOLUME_CHANGED_ACTION"));

                                    // Returning here skips the missing-view exception below.
                                    return;

                                }
                            }
                        }
                    }
                }
            }
        }

        String resourceName = view.getResources().getResourceName(idx);
        NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(resourceName));
        throw exception;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call at the end of onCreate.
        unregisterReceiver(volumeReceiver);
    }

    /**
     * Binds the pager to an adapter over getVideoItems, using this activity's fragment manager and
     * lifecycle. It then jumps to getStartPosition without a smooth scroll. onCreate calls it
     * right after the binding is built.
     */
    public final void setupViewPager() {
        ArrayList videoItems = this.getVideoItems();
        FragmentManager supportFragmentManager = this.getSupportFragmentManager();
        a_2.q(supportFragmentManager, "supportFragmentManager");
        Lifecycle lifecycle = this.getLifecycle();
        a_2.q(lifecycle, "lifecycle");
        PagerFragmentAdapter adapter = new PagerFragmentAdapter(videoItems, supportFragmentManager, lifecycle);
        d currentBinding = this.binding;
        ViewPager2 pager;

        if (currentBinding != null) {
            pager = ((ViewPager2) currentBinding.y);
            pager.setAdapter(adapter);
        } else {
            a_2.w0("binding");
            throw null;
        }

        currentBinding = this.binding;
        if (currentBinding != null) {
            ((ViewPager2) currentBinding.y).setCurrentItem(this.getStartPosition(), false);
        } else {
            a_2.w0("binding");
            throw null;
        }
    }


    public final void showNextPage() {
        d currentBinding = this.binding;
        ViewPager2 currentPager;
        ViewPager2 pager;
        int currentItem;

        if (currentBinding != null) {
            pager = (ViewPager2) currentBinding.y;
            if (currentBinding != null) {
                currentPager = (ViewPager2) currentBinding.y;

                currentItem = currentPager.getCurrentItem();
                // ViewPager2 clamps the index to the adapter's range. On the last page of 5 items,
                // index 4, asking for 5 leaves the pager at 4.
                pager.setCurrentItem(currentItem + 1, false);
            } else {
                a_2.w0("binding");
                throw null;
            }
        } else {
            a_2.w0("binding");
            throw null;
        }
    }

    public final void showPreviousPage() {
        d currentBinding = this.binding;
        ViewPager2 currentPager;
        ViewPager2 pager;
        int currentItem;

        if (currentBinding != null) {
            pager = (ViewPager2) currentBinding.y;
            if (currentBinding != null) {
                currentPager = (ViewPager2) currentBinding.y;

                currentItem = currentPager.getCurrentItem();
                // At index 0 the request for -1 is clamped to 0, so the first page stays shown.
                pager.setCurrentItem(currentItem - 1, false);

            } else {
                a_2.w0("binding");
                throw null;

            }
        } else {
            a_2.w0("binding");
            throw null;
        }
    }
}
