/*
 * Immutable holder for four views of one slider control: a container, a text label, an icon and a
 * Material Slider. Any field may be null. equals, hashCode and toString all cover the four fields
 * in declaration order.
 */
package app.controls;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.slider.Slider;

import checks.NullChecks;

public final class SliderViewFactory {
    public final View container;
    public final TextView textView;
    public final ImageView iconView;
    public final Slider slider;

    public SliderViewFactory(View container, TextView textView, ImageView iconView, Slider slider) {
        this.container = container;
        this.textView = textView;
        this.iconView = iconView;
        this.slider = slider;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SliderViewFactory)) {
            return false;
        }
        SliderViewFactory that = (SliderViewFactory) other;
        // Fields are compared one at a time through NullChecks.areEqual, and the first pair that
        // differs ends the check with false.
        if (!NullChecks.areEqual(container, that.container)) {
            return false;
        }
        if (!NullChecks.areEqual(textView, that.textView)) {
            return false;
        }
        if (!NullChecks.areEqual(iconView, that.iconView)) {
            return false;
        }
        if (!NullChecks.areEqual(slider, that.slider)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, field hashes 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4 = 31810. A null field
        // adds 0 at its step.
        int result = (container == null ? 0 : container.hashCode()) * 31;
        result = (result + (textView == null ? 0 : textView.hashCode())) * 31;
        result = (result + (iconView == null ? 0 : iconView.hashCode())) * 31;
        return result + (slider != null ? slider.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SliderViewFactory(container=" + container + ", textView=" + textView + ", iconView=" + iconView + ", slider=" + slider + ")";
    }
}
