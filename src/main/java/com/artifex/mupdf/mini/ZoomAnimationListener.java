/*
 * Drives an animated zoom on a PageView. Each frame sets the view's zoom to the animated value and
 * pans so the pivot point stays fixed on screen. On end or cancel, the view's zoom-end handler
 * runs and then the zoom state is finished.
 */
package com.artifex.mupdf.mini;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.util.Log;

import zoom.ZoomState;

public final class ZoomAnimationListener implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {
    public final ZoomState zoomHolder;
    public final float pivotX;
    public final float pivotY;

    public ZoomAnimationListener(ZoomState zoomHolder, float pivotX, float pivotY) {
        this.zoomHolder = zoomHolder;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float zoom = (float) animation.getAnimatedValue();
        Log.e("ContentValues", "onAnimationUpdate: zoom-->>" + zoom);
        PageView pageView = (PageView) this.zoomHolder.view;
        PointF pageSliderPoint = new PointF(pivotX, pivotY);
        // Ratio of the new zoom to the previous frame's zoom; going from 2.0 to 2.5 gives 1.25,
        // and the pan offsets are scaled by it.
        float zoomFactor = zoom / pageView.zoom;
        pageView.zoom = zoom;
        // With pivot x 100, panX -40 and a factor of 1.25, the scaled origin is -50 and the new x
        // is 100 - 125 - 50 = -75.
        float originX = pageView.panX * zoomFactor;
        float originY = pageView.panY * zoomFactor;
        // Keep the pivot point fixed on screen while scaling
        pageView.moveTo(pageSliderPoint.x - pageSliderPoint.x * zoomFactor + originX,
                pageSliderPoint.y - pageSliderPoint.y * zoomFactor + originY, true);
    }

    /**
     * Cancel and end finish the same way, so an interrupted zoom still settles both the view and
     * the zoom state.
     */
    @Override
    public final void onAnimationCancel(Animator animation) {
        ((PageView) zoomHolder.view).onZoomEnd();
        zoomHolder.finish();
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        ((PageView) zoomHolder.view).onZoomEnd();
        zoomHolder.finish();
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }
}
