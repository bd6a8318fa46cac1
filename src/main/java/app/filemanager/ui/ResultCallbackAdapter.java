/*
 * Adapts a one-argument boolean callback into a two-argument one: true is forwarded with the
 * stored string, false with an empty string.
 */
package app.filemanager.ui;

import app.callbacks.ActionWithTwoArgs;
import app.callbacks.ValueTransformer;
import app.core.types.UnitValue;
import app.logging.Logger2;

import reflection.LambdaBase;

public final class ResultCallbackAdapter extends LambdaBase implements ValueTransformer {
    public final int variant;
    public final ActionWithTwoArgs $callback;
    /**
     * Passed on only with a true result.
     */
    public final String $value;

    public ResultCallbackAdapter(int variant, String str, ActionWithTwoArgs actionWithTwoArgs) {
        super(1);
        this.variant = variant;
        this.$callback = actionWithTwoArgs;

        this.$value = str;
    }

    // Every variant behaves the same.
    public final void onResult(boolean b) {
        // Logger2.logWarn is called with no arguments on every result, before the branch.
        Logger2.logWarn(new Object[0]);
        if (b) {
            ActionWithTwoArgs actionWithTwoArgs = this.$callback;
            if (actionWithTwoArgs != null) {

                actionWithTwoArgs.invoke(Boolean.TRUE, this.$value);

            }
        }

        else {
            ActionWithTwoArgs actionWithTwoArgs2 = this.$callback;

            if (actionWithTwoArgs2 != null) {

                actionWithTwoArgs2.invoke(Boolean.FALSE, "");

            }

        }
    }

    @Override
    public final Object transform(Object obj) {
        // The argument must be a Boolean: a null fails on unboxing and any other type fails on the
        // cast.
        onResult(((Boolean) obj).booleanValue());
        return UnitValue.UNIT_VALUE;
    }
}
