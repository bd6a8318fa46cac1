/*
 * Layout parameters for a CoordinatorLayout child that hold its behavior, anchor, keyline, inset
 * and dodge settings. The attribute-set constructor reads these from styled attributes. When the
 * behavior attribute is present, it loads the named class by reflection and caches its constructor
 * per thread, keyed by the resolved class name. setBehavior swaps behaviors and notifies the old
 * one of detach before notifying the new one of attach. The copy constructors pass their argument
 * only to the superclass, so every coordinator field starts at its default.
 */
package coordinator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.dispatch.FragmentUtils;
import attrs.CoordinatorAttrs;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public final class CoordinatorLayoutParams extends ViewGroup.MarginLayoutParams {
   public CoordinatorBehavior behavior;
   public boolean behaviorSet = false;
   public boolean blocksInteraction;
   public boolean dodgeRequested;
   public boolean isAnchored;
   public boolean isInsetAdded;
   public int insetEdge = 0;
   public int dodgeInsetEdge = 0;
   public int anchorId = -1;
   public View anchorView;
   public int anchorGravity;
   public int keyline = -1;
   public int keylineGravity;
   public int inset = 0;
   public int insetOffset = 0;
   public View dodgeView;
   public final Rect tempRect = new Rect();

   public CoordinatorLayoutParams() {
      // -2 is WRAP_CONTENT, so the child wraps its content in both dimensions.
      super(-2, -2);
   }

   /**
    * Flag 0 maps to blocksInteraction and flag 1 to isAnchored. Any other flag returns false.
    */
   public final boolean isFlagSet(int flag) {
      switch (flag) {
         case 0:
            return this.blocksInteraction;
         case 1:
            return this.isAnchored;
         default:
            return false;
      }
   }

   public final void setBehavior(CoordinatorBehavior b) {
      // The check compares identity: passing the current instance fires no callbacks and leaves
      // behaviorSet untouched. Passing null still marks behaviorSet true.
      if (this.behavior != b) {
         if (this.behavior != null) {
            this.behavior.onDetachedFromLayoutParams();
         }

         this.behavior = b;
         this.behaviorSet = true;
         if (b != null) {
            b.onAttachedToLayoutParams(this);
         }

      }
   }

   public CoordinatorLayoutParams(Context context, AttributeSet attributes) {
      super(context, attributes);
      TypedArray array = context.obtainStyledAttributes(attributes, CoordinatorAttrs.layoutAttrs);
      this.insetEdge = array.getInteger(0, 0);
      this.keyline = array.getResourceId(1, -1);
      this.dodgeInsetEdge = array.getInteger(2, 0);
      this.anchorId = array.getInteger(6, -1);
      this.inset = array.getInt(5, 0);
      this.insetOffset = array.getInt(4, 0);
      // behaviorSet records only that the attribute exists. A blank class name still leaves
      // behavior null.
      this.behaviorSet = array.hasValue(3);
      if (this.behaviorSet) {
         String className = array.getString(3);
         CoordinatorBehavior behavior;
         if (TextUtils.isEmpty(className)) {
            behavior = null;
         } else {
            // Short names are resolved against the app package or the default widget package
            if (className.startsWith(".")) {
               // With package name p.q, the name .Slide becomes p.q.Slide.
               className = context.getPackageName() + className;
            } else if (className.indexOf(46) < 0) {
               String widgetPackage = CoordinatorLayout.T;
               if (!TextUtils.isEmpty(widgetPackage)) {
                  className = widgetPackage + "." + className;
               }
            }
            try {
               // The map is per thread, so no locking is needed. Each thread builds its own map
               // the first time it inflates a behavior.
               ThreadLocal cache = CoordinatorLayout.V;
               Map constructors = (Map) cache.get();
               if (constructors == null) {
                  constructors = new HashMap<>();
                  cache.set(constructors);
               }

               Constructor c = (Constructor) constructors.get(className);
               if (c == null) {
                  // Passing false loads the class without running its static initializer. The
                  // initializer runs later, when newInstance is called.
                  Class cl = Class.forName(className, false, context.getClassLoader());
                  c = cl.getConstructor(CoordinatorLayout.U);
                  c.setAccessible(true);
                  constructors.put(className, c);
               }

               behavior = (CoordinatorBehavior) c.newInstance(context, attributes);
            } catch (Exception e) {
               // Any failure, such as a missing class, no matching constructor or an exception in
               // the constructor, becomes a RuntimeException naming the class, which aborts the
               // inflation.
               throw new RuntimeException(FragmentUtils.concatPair("Could not inflate Behavior subclass ", className), e);
            }
         }

         this.behavior = behavior;
      }

      // The array is recycled after the last read. The attach callback below does not touch it.
      array.recycle();
      if (this.behavior != null) {
         this.behavior.onAttachedToLayoutParams(this);
      }

   }

   public CoordinatorLayoutParams(CoordinatorLayoutParams p) {
      super((ViewGroup.MarginLayoutParams)p);
   }

   public CoordinatorLayoutParams(ViewGroup.MarginLayoutParams p) {
      super(p);
   }

   public CoordinatorLayoutParams(ViewGroup.LayoutParams p) {
      super(p);
   }
}
