package attrs;

import bls.filesmanager.easy.R;

/** The attribute sets the app's own views read from their layout. */
public final class Styleables {
    /** ClearableTextInputEditText: index 0 is clearAllText (the end icon empties the whole field). */
    public static final int[] textInputEditText = R.styleable.ClearableTextInputEditText;

    private Styleables() {
    }
}
