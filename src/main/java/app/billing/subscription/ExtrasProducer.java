package app.billing.subscription;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The creation-extras producer that a screen hands to ViewModelLazy beside its ViewModelProducer
 * pair. The id only tells the screens' lambdas apart.
 */
public final class ExtrasProducer extends Lambda<Object> implements Function0<Object> {
    public final int id;
    public final ComponentActivity activity;

    public ExtrasProducer(ComponentActivity activity, int id) {
        super(0);
        this.activity = activity;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelCreationExtras();
    }
}
