package app.billing.subscription;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The store and factory producers that a screen hands to ViewModelLazy (the `by viewModels()`
 * lambdas). Each screen makes two, with ids n (even: the factory) and n + 1 (odd: the store).
 */
public final class ViewModelProducer extends Lambda<Object> implements Function0<Object> {
    public final int id;
    public final ComponentActivity activity;

    public ViewModelProducer(ComponentActivity activity, int id) {
        super(0);
        this.activity = activity;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        if (id % 2 == 1) {
            return activity.getViewModelStore();
        }
        return activity.getDefaultViewModelProviderFactory();
    }
}
