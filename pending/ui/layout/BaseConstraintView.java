/*
 * Abstract ConstraintLayout base for views that also implement DelayScheduler; subclasses can only
 * build it from a Context.
 */
package ui.layout;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.viewtree.DelayScheduler;

public abstract class BaseConstraintView extends ConstraintLayout implements DelayScheduler {

    public static final int defaultValue = 0;
    protected BaseConstraintView(Context context) {
        // ConstraintLayout gets the subclass's context.
        super(context);
    }
}
