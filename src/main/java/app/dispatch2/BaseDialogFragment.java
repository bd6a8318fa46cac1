package app.dispatch2;

import androidx.appcompat.app.AppCompatDialogFragment;

/**
 * Base of the app's dialogs (the name dialogs). Subclasses build their dialog in onCreateDialog.
 */
public class BaseDialogFragment extends AppCompatDialogFragment {
}
