/*
 * Base class for child behaviors in which every hook has a do-nothing default: boolean hooks
 * return false, void hooks do nothing and saveState returns the shared empty saved state. The one
 * exception is onNestedScroll, which counts the whole offered scroll as consumed. Subclasses
 * override only the hooks they need. CoordinatorLayoutParams attaches an instance either through
 * setBehavior or by building it by reflection from a layout attribute. It calls
 * onDetachedFromLayoutParams on the old behavior and onAttachedToLayoutParams on the new one
 * around each swap.
 */
package coordinator;

import android.graphics.Rect;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class CoordinatorBehavior {
   /**
    * The mode argument is not stored, so every instance acts the same whatever value it receives.
    */
   public CoordinatorBehavior(int mode) {
   }

   public boolean adjustRect(View child, Rect rect) {
      return false;
   }

   public boolean acceptsDependency(View child, View dependency) {
      return false;
   }

   public void onAttachedToLayoutParams(CoordinatorLayoutParams params) {
   }

   public boolean onDependentChanged(CoordinatorLayout layout, View child, View dependency) {
      return false;
   }

   public void onChildDetached(CoordinatorLayout layout, View child) {
   }

   public void onDetachedFromLayoutParams() {
   }

   public boolean onInterceptTouch(CoordinatorLayout layout, View child, MotionEvent event) {
      return false;
   }

   public boolean onLayoutDirectionChanged(CoordinatorLayout layout, View child, int direction) {
      return false;
   }

   public boolean onMeasureFlags(CoordinatorLayout layout, View child, int widthSpec, int widthUsed, int heightSpec) {
      return false;
   }

   public boolean canHandleView(View child) {
      return false;
   }

   public void onNestedPreScroll(CoordinatorLayout layout, View child, View target, int dx, int dy, int[] consumed, int type) {
   }

   /**
    * Adds dx to consumed[0] and dy to consumed[1], so the caller sees the entire distance as used.
    * For example, dx 5 and dy -3 on {0, 0} give {5, -3}. The array needs at least two elements.
    */
   public void onNestedScroll(CoordinatorLayout layout, View child, int type, int dx, int dy, int[] consumed) {
      consumed[0] += dx;
      consumed[1] += dy;
   }

   public boolean onRequestRectOnScreen(CoordinatorLayout layout, View child, Rect rect, boolean immediate) {
      return false;
   }

   public void restoreState(View child, Parcelable state) {
   }

   /**
    * Returns the shared empty state rather than null, so a caller that stores the result always
    * gets a Parcelable.
    */
   public Parcelable saveState(View child) {
      return View.BaseSavedState.EMPTY_STATE;
   }

   public boolean onStartNestedScroll(CoordinatorLayout layout, View child, View target, int axes, int type) {
      return false;
   }

   public void onStopNestedScroll(CoordinatorLayout layout, View child, View target, int type) {
   }

   public boolean onTouchEvent(CoordinatorLayout layout, View child, MotionEvent event) {
      return false;
   }
}
