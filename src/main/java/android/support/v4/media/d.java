/*
 * Holds the views of one inflated layout so screens can reach them directly. The constructor
 * stores each view once in a final field, and b() returns the root. Views other than the root are
 * kept as Object, so callers must cast back to the type the constructor took.
 */
package android.support.v4.media;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Merged view binding; id 5 is activity_video_player_view_pager.
 */
public final class d {
    /**
     * The id the caller passes, telling which merged layout these fields hold.
     */
    public final int a_3;
    public final ConstraintLayout root;
    /** completeText */
    public final Object c;
    /** idDoneAnimationView */
    public final Object i;
    /** idDoneAnimationViewMain */
    public final Object m;
    /** idLoadingAnimSecureData */
    public final Object n;
    /** idLoadingAnimationView */
    public final Object o;
    /** loadingText */
    public final Object p;
    /** videoViewPager */
    public final Object y;

    /**
     * Arguments are stored in order, with no null checks.
     */
    public d(int id, ConstraintLayout root, TextView completeText, LottieAnimationView doneAnimation, ConstraintLayout doneOverlay, ConstraintLayout loadingOverlay, LottieAnimationView loadingAnimation, TextView loadingText, ViewPager2 pager) {
        this.a_3 = id;
        this.root = root;
        this.c = completeText;
        this.i = doneAnimation;
        this.m = doneOverlay;
        this.n = loadingOverlay;
        this.o = loadingAnimation;
        this.p = loadingText;
        this.y = pager;
    }

    public final ConstraintLayout b() {
        return root;
    }
}
