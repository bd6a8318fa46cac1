/*
 * Reacts to a change of one observed value for MelmeRelViewModel by passing the view model and the
 * MediatorLiveData to x0_2.c. The selector chosen at construction only decides the type the new
 * value is cast to: a kotlin.Pair for 0 and an ArrayList for every other number.
 */
package app.melmerel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.x0_2;

import java.util.ArrayList;

public final class ActionObserver implements Observer {

    /**
     * The view model passed first to x0_2.c on every change.
     */
    public final MelmeRelViewModel viewModel;

    /**
     * The MediatorLiveData this observer was created for; it is passed second to x0_2.c.
     */
    public final MediatorLiveData view;

    // Selects which observed value this instance handles
    public final int selector;

    /**
     * selector is fixed here, so one instance always takes the same branch.
     */
    public ActionObserver(final MelmeRelViewModel viewModel, final MediatorLiveData view, final int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
        this.view = view;
    }

    @Override
    public final void onChanged(Object o) {

        // Values 0 to 8 have their own case; any other number, including a negative one, goes to
        // default, which behaves like cases 1 to 8.
        switch (this.selector) {
            case 0: {
                // A value that is not a Pair throws ClassCastException here; null passes the cast.
                final kotlin.Pair obj = (kotlin.Pair)o;
                final MelmeRelViewModel this$0 = this.viewModel;
                // q8.a_2.r receives each captured reference together with its name before that
                // reference is used.
                q8.a_2.r(this$0, "this$0");
                final MediatorLiveData $this_apply = this.view;
                q8.a_2.r($this_apply, "$this_apply");
                x0_2.c(this$0, $this_apply);
            }
            break;
            case 1: {
                // From case 1 onward the value must be an ArrayList or null, otherwise the cast
                // throws ClassCastException.
                final ArrayList obj = (ArrayList)o;
                final MelmeRelViewModel this$0 = this.viewModel;
                q8.a_2.r(this$0, "this$0");
                final MediatorLiveData $this_apply = this.view;
                q8.a_2.r($this_apply, "$this_apply");
                x0_2.c(this$0, $this_apply);
            }
            break;
            case 2: {
                final ArrayList obj = (ArrayList)o;
                final MelmeRelViewModel this$0 = this.viewModel;
                q8.a_2.r(this$0, "this$0");
                final MediatorLiveData $this_apply = this.view;
                q8.a_2.r($this_apply, "$this_apply");
                x0_2.c(this$0, $this_apply);
            }
            break;
            case 3: {
                final ArrayList obj = (ArrayList)o;
                final MelmeRelViewModel this$0 = this.viewModel;
                q8.a_2.r(this$0, "this$0");
                final MediatorLiveData $this_apply = this.view;
                q8.a_2.r($this_apply, "$this_apply");
                x0_2.c(this$0, $this_apply);
            }
            break;
            case 4: {
                final ArrayList obj = (ArrayList)o;
                final MelmeRelViewModel this$0 = this.viewModel;
                q8.a_2.r(this$0, "this$0");
                final MediatorLiveData $this_apply = this.view;
                q8.a_2.r($this_apply, "$this_apply");
                x0_2.c(this$0, $this_apply);
            }
            break;
            case 5: {
                final ArrayList obj = (ArrayList)o;
                final MelmeRelViewModel this$0 = this.viewModel;
                q8.a_2.r(this$0, "this$0");
                final MediatorLiveData $this_apply = this.view;
                q8.a_2.r($this_apply, "$this_apply");
                x0_2.c(this$0, $this_apply);
            }
            break;
            case 6: {
                final ArrayList obj = (ArrayList)o;
                final MelmeRelViewModel this$0 = this.viewModel;
                q8.a_2.r(this$0, "this$0");
                final MediatorLiveData $this_apply = this.view;
                q8.a_2.r($this_apply, "$this_apply");
                x0_2.c(this$0, $this_apply);
            }
            break;
            case 7: {
                final ArrayList obj = (ArrayList)o;
                final MelmeRelViewModel this$0 = this.viewModel;
                q8.a_2.r(this$0, "this$0");
                final MediatorLiveData $this_apply = this.view;
                q8.a_2.r($this_apply, "$this_apply");
                x0_2.c(this$0, $this_apply);
            }
            break;
            case 8: {
                final ArrayList obj = (ArrayList)o;
                final MelmeRelViewModel this$0 = this.viewModel;
                q8.a_2.r(this$0, "this$0");
                final MediatorLiveData $this_apply = this.view;
                q8.a_2.r($this_apply, "$this_apply");
                x0_2.c(this$0, $this_apply);
            }
            break;
            default: {
                final ArrayList obj = (ArrayList)o;
                final MelmeRelViewModel this$0 = this.viewModel;
                q8.a_2.r(this$0, "this$0");
                final MediatorLiveData $this_apply = this.view;
                q8.a_2.r($this_apply, "$this_apply");
                // Every branch ends in the same x0_2.c call with the same two arguments, so only
                // the cast differs between branches.
                x0_2.c(this$0, $this_apply);
            }
        }

    }
}
