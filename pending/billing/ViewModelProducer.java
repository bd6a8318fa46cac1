package billing;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/**
 * The store and factory producers of an activity's viewModels() lazy: ids 1 and 3 give the
 * activity's ViewModelStore, 0 and 2 its default ViewModelProvider.Factory.
 */
public final class ViewModelProducer implements Function0 {
    public final ComponentActivity activity;
    public final int id;

    public ViewModelProducer(ComponentActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 1:
            case 3:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelProviderFactory();
        }
    }
}
