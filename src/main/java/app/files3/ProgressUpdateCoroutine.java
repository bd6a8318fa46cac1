/*
 * Shows a nullable Integer progress on the StorageDataFragment's progress panel. Null hides the
 * panel, a value shows it and sets the bar, and exactly 100 hides it again and clears the view
 * model's fileOperation. invoke passes the value to create, which stores it in progress on a new
 * instance, and then runs invokeSuspend synchronously. The binding is read again before each step,
 * and a null binding ends in a throw.
 */
package app.files3;

import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ProgressUpdateCoroutine extends coroutines.impl.SuspendLambda implements kotlin.jvm.functions.Function2 {

    public ProgressUpdateCoroutine(final StorageDataFragment owner, final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object value, final kotlin.coroutines.Continuation continuation) {
        ProgressUpdateCoroutine coroutine = new ProgressUpdateCoroutine(this.owner, continuation);
        // This stored value is the only input the body reads, and null selects the hide branch.
        coroutine.progress = value;
        return coroutine;
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        ProgressUpdateCoroutine coroutine = (ProgressUpdateCoroutine) create((Integer) o, (kotlin.coroutines.Continuation) o1);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {

        app.immutable.ErrorLogger.R0($result);

        Integer progress = (Integer) this.progress;
        String nullCheckMessage = "binding.progressBarView.idConstraintParent";
        final StorageDataFragment owner = this.owner;
        ConstraintLayout view;

        // There is no status view here, unlike the delete progress coroutine, so null only hides
        // the panel, visibility 8 being View.GONE.
        if (progress == null) {

            PagerBinding pagerFragmentHomeBinding = owner.binding;
            if (pagerFragmentHomeBinding == null) {
                q8.a_2.w0("binding");
                throw null;
            }

            view = (ConstraintLayout) pagerFragmentHomeBinding.progressBarView.idConstraintParent;
            q8.a_2.q(view, nullCheckMessage);
            view.setVisibility(8);

        } else {

            // binding.progressBarView.idConstraintParent.visibility = 0
            PagerBinding pagerFragmentHomeBinding = owner.binding;
            if (pagerFragmentHomeBinding == null) {
                q8.a_2.w0("binding");
                throw null;
            }

            view = (ConstraintLayout) pagerFragmentHomeBinding.progressBarView.idConstraintParent;
            q8.a_2.q(view, nullCheckMessage);
            // Visibility 0 is View.VISIBLE, and the panel is shown for every non-null value, even
            // one above 100.
            view.setVisibility(0);

            // binding.progressBarView.progressBar.progress = progress
            pagerFragmentHomeBinding = owner.binding;
            if (pagerFragmentHomeBinding == null) {
                q8.a_2.w0("binding");
                throw null;
            }
            ProgressBar progressBar = (ProgressBar) pagerFragmentHomeBinding.progressBarView.progressBar;
            progressBar.setProgress(progress.intValue());

            // Only exactly 100 finishes the operation: 100 sets the bar to 100, hides the panel
            // and clears fileOperation, while 99 leaves the panel shown.
            if (progress.intValue() == 100) {

                // binding.progressBarView.idConstraintParent.visibility = 8
                pagerFragmentHomeBinding = owner.binding;
                if (pagerFragmentHomeBinding == null) {
                    q8.a_2.w0("binding");
                    throw null;
                }
                view = (ConstraintLayout) pagerFragmentHomeBinding.progressBarView.idConstraintParent;
                q8.a_2.q(view, nullCheckMessage);
                view.setVisibility(8);

                // fileOperation is cleared only here, after the panel is hidden, and never in the
                // null branch.
                owner.getViewModel().fileOperation = null;
            }
        }

        return kotlin.Unit.INSTANCE;
    }

    public final StorageDataFragment owner;
    public Object progress;
}
