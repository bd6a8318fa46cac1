/*
 * Lookup and attribute-reading helpers with no state: every method passes its arguments straight
 * to an androidx call and returns that call's result unchanged, so each behaves exactly like the
 * library method it wraps.
 */
package app.views;

import android.view.View;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.core.content.res.TypedArrayUtils;
import androidx.viewbinding.ViewBindings;

import org.xmlpull.v1.XmlPullParser;

/**
 * The view-binding lookup the generated bindings call: each name finds a child view by id under the
 * given root (null when absent), as androidx.viewbinding.ViewBindings.findChildViewById does.
 * The attribute readers that StreamHolder's gradient inflation calls are androidx.core's
 * TypedArrayUtils.
 */
public final class ViewFinder {
  private ViewFinder() {}

  /**
   * T is inferred at the call site without a check, so assigning the result to the wrong view
   * class fails there with ClassCastException; only views below rootView are searched, and a
   * rootView that is not a ViewGroup gives null.
   */
  public static <T extends View> T findChildViewById(View rootView, int id) {
    return ViewBindings.findChildViewById(rootView, id);
  }

  public static <T extends View> T find(View rootView, int id) {
    return ViewBindings.findChildViewById(rootView, id);
  }

  public static <T extends View> T findView(View rootView, int id) {
    return ViewBindings.findChildViewById(rootView, id);
  }

  public static <T extends View> T findChildView(View rootView, int id) {
    return ViewBindings.findChildViewById(rootView, id);
  }

  public static <T extends View> T findViewById(View rootView, int id) {
    return ViewBindings.findChildViewById(rootView, id);
  }

  /**
   * When theme is null the attributes are read from the plain resources, otherwise through the
   * theme, so themed values resolve only if a theme is passed.
   */
  public static TypedArray obtainStyledAttributes(Resources resources, Resources.Theme theme, AttributeSet set, int[] attrs) {
    return TypedArrayUtils.obtainAttributes(resources, theme, set, attrs);
  }

  /**
   * defaultValue is returned when the parser has no attribute of that name; only then is the
   * array's value at index skipped.
   */
  public static float getFloatAttr(TypedArray array, XmlPullParser parser, String name, int index, float defaultValue) {
    return TypedArrayUtils.getNamedFloat(array, parser, name, index, defaultValue);
  }

  public static int getIntAttr(TypedArray array, XmlPullParser parser, String name, int index, int defaultValue) {
    return TypedArrayUtils.getNamedInt(array, parser, name, index, defaultValue);
  }

  public static boolean hasAttr(XmlPullParser parser, String name) {
    return TypedArrayUtils.hasAttribute(parser, name);
  }
}
