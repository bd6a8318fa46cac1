package billing;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/**
 * The extras producer of an activity's viewModels() lazy (ids 0 and 1): the activity's default
 * CreationExtras.
 */
public final class ViewModelExtrasProducer implements Function0 {
    public final ComponentActivity activity;
    public final int id;

    public ViewModelExtrasProducer(ComponentActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelCreationExtras();
    }
}
