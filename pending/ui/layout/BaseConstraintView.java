package ui.layout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.viewtree.DelayScheduler;

public abstract class BaseConstraintView extends ConstraintLayout implements DelayScheduler {

    public static final int defaultValue = 0;
    protected BaseConstraintView() {
        // ConstraintLayout receives a null Context here, and nothing in this class supplies one
        // later.
        super(null); // No context is passed to the layout
    }
}
