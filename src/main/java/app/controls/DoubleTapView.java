/*
 * Immutable holder for a container View, a TextView and an ImageView. Equality, hashing and the
 * text form are all computed from those three fields. equals compares the fields pairwise through
 * NullChecks.areEqual. hashCode uses the same field order, with 31 as multiplier and 0 for null.
 * Two holders wrapping the same views are therefore equal and hash alike.
 */
package app.controls;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import checks.NullChecks;

public final class DoubleTapView {

    public final View container;
    public final TextView textView;
    public final ImageView background;

    public DoubleTapView(View container, TextView textView, ImageView background) {
        this.container = container;
        this.textView = textView;
        this.background = background;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DoubleTapView)) {
            return false;
        }
        DoubleTapView that = (DoubleTapView) other;
        if (!NullChecks.areEqual(container, that.container)) {
            return false;
        }
        if (!NullChecks.areEqual(textView, that.textView)) {
            return false;
        }
        if (!NullChecks.areEqual(background, that.background)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, field hashes 1, 2 and 3 give ((1*31)+2)*31+3 = 1026. A null field adds 0 at
        // its step.
        int result = (container == null ? 0 : container.hashCode()) * 31;
        result = (result + (textView == null ? 0 : textView.hashCode())) * 31;
        return result + (background != null ? background.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "DoubleTapView(container=" + container + ", textView=" + textView + ", background=" + background + ")";
    }
}
