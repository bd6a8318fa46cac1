package androidx.lifecycle;

import app.callbacks.ValueTransformer;
import app.rename.NameDialogFragment;

import reflection.ObjectRef;

/**
 * A one-argument callback whose id picks the job; owner and arg are what it works on.
 * 8: the result of the name dialog's check (owner the NameDialogFragment, arg the ObjectRef that
 * holds the full name): when the name was accepted the dialog closes and the name is handed to
 * onRenamed; a rejected name leaves the dialog open with its error.
 */
public final class MultiCaseFunction extends kotlin.jvm.internal.Lambda implements ValueTransformer {
    public final int id;
    public final Object owner;
    public final Object arg;

    public MultiCaseFunction(int id, Object owner, Object arg) {
        super(1);
        this.id = id;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public final Object transform(Object input) {
        switch (this.id) {
            case 8:
            default: {
                if (((Boolean) input).booleanValue()) {
                    NameDialogFragment fragment = (NameDialogFragment) this.owner;
                    fragment.dismiss();
                    fragment.onRenamed((String) ((ObjectRef) this.arg).value);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
