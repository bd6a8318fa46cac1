package androidx.fragment.app;

import kotlin.jvm.functions.Function0;

/**
 * The producers a fragment hands to its lazy arguments and view models, by id: 1 the activity
 * (owner of a view model the fragment shares with it), 2 the fragment's arguments.
 */
@SuppressWarnings("unchecked")
public final class t1_2<T> implements Function0<T> {
    public final Fragment fragment;
    public final int id;

    public t1_2(Fragment fragment, int id) {
        this.fragment = fragment;
        this.id = id;
    }

    @Override
    public T invoke() {
        switch (id) {
            case 1:
                return (T) fragment.requireActivity();
            default:
                return (T) fragment.requireArguments();
        }
    }
}
