/*
 * Wraps a one-argument callback and, depending on the caseIndex fixed at construction, either
 * forwards an ArrayList to it or reacts to a Boolean. For caseIndex 0, 1 or 2, transform hands the
 * list to forwardList, which checks that it is non-null and passes it on unchanged. Any other
 * caseIndex treats the argument as a Boolean instead. Every path returns UnitValue.UNIT_VALUE.
 */
package app.bytes;

import app.callbacks.ValueTransformer;
import app.core.types.UnitValue;

import reflection.LambdaBase;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ListForwarder extends LambdaBase implements ValueTransformer {
    public final ValueTransformer callback;
    public final int caseIndex;

    public ListForwarder(int caseIndex, ValueTransformer callback) {
        super(1);
        this.caseIndex=caseIndex;
        this.callback = callback;
    }

    @Override
    public final Object transform(final Object obj) {
        UnitValue unit;

        switch (caseIndex) {
            case 0:
                forwardList((ArrayList)obj);
                unit = UnitValue.UNIT_VALUE;
                break;
            case 1:
                forwardList((ArrayList)obj);
                unit = UnitValue.UNIT_VALUE;
                break;
            case 2:
                forwardList((ArrayList)obj);
                unit = UnitValue.UNIT_VALUE;
                break;

            default:
                // A non-Boolean argument fails the cast, and a null one fails on unboxing.
                boolean enabled = ((Boolean)obj).booleanValue();
                // Only false is forwarded; true leads to no callback call at all.
                if(!enabled)
                {
                    callback.transform(false);
                }
                unit = UnitValue.UNIT_VALUE;
        }
        return unit;
    }

    public final void forwardList(ArrayList list)
    {
       // All three branches do the same thing, so caseIndex does not change what is forwarded.
       switch (caseIndex)
       {
           case 0:
               Intrinsics.checkNotNullParameter(list, "it");
               callback.transform(list);
               break;
           case 1:
               Intrinsics.checkNotNullParameter(list, "it");
               callback.transform(list);
               break;
           default:
               Intrinsics.checkNotNullParameter(list, "it");
               callback.transform(list);
               break;
       }
    }

}
