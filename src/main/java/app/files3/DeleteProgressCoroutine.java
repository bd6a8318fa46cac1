/*
 * Drives the file list screen's delete progress UI from a nullable Integer. Null restores the
 * normal status view, a value shows the progress panel with a label and bar, and exactly 100 hides
 * the panel again and clears the view model's stateFlow. invoke passes the value to create, which
 * stores it in progress on a new instance, and then runs invokeSuspend synchronously on that
 * instance. Each step reads the fragment's binding afresh and throws if it is null, so the
 * fragment's views must exist when this runs.
 */
package app.files3;

import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import bls.filesmanager.easy.R;

public final class DeleteProgressCoroutine extends coroutines.impl.SuspendLambda implements kotlin.jvm.functions.Function2 {

    public DeleteProgressCoroutine(final FileListFragment2 viewModel, final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object value, final kotlin.coroutines.Continuation continuation) {
        final DeleteProgressCoroutine coroutine = new DeleteProgressCoroutine(this.viewModel, continuation);
        // The incoming value becomes the progress that invokeSuspend reads, and a null here
        // selects the reset branch.
        coroutine.progress = value;
        return coroutine;
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        DeleteProgressCoroutine deleteProgressCoroutine = (DeleteProgressCoroutine) create((Integer) o, (kotlin.coroutines.Continuation) o1);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        deleteProgressCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {

        app.immutable.ErrorLogger.R0($result);

        final Integer progress = (Integer) this.progress;
        String message = "_progress_1: " + progress;
        // Each update is written to standard output, for example "_progress_1: 40", before any
        // view is touched.
        System.out.println((Object) message);

        FileListBinding binding;
        ConstraintLayout view;
        final FileListFragment2 viewModel = this.viewModel;

        if (progress == null) {

            // binding.statusView.visibility = 0
            binding = viewModel.binding;
            // When binding is null the branch ends in a throw, so no view changes after this
            // point; "throw null" raises a NullPointerException.
            if (binding == null) {
                q8.a_2.w0("binding");
                throw null;
            }

            // Visibility 0 is View.VISIBLE and 8 is View.GONE, so this pair swaps the status view
            // back in for the progress panel.
            binding.statusView.setVisibility(0);

            // binding.progressBarView.idConstraintParent.visibility = 8
            binding = viewModel.binding;
            if (binding == null) {
                q8.a_2.w0("binding");
                throw null;
            }

            view = (ConstraintLayout) binding.progressBarView.idConstraintParent;
            q8.a_2.q(view, "binding.progressBarView.idConstraintParent");
            view.setVisibility(8);

        } else {

            // binding.statusView.visibility = 8
            binding = viewModel.binding;
            if (binding == null) {
                q8.a_2.w0("binding");
                throw null;
            }

            binding.statusView.setVisibility(8);

            // binding.progressBarView.idConstraintParent.visibility = 0
            binding = viewModel.binding;
            if (binding == null) {
                q8.a_2.w0("binding");
                throw null;
            }

            view = (ConstraintLayout) binding.progressBarView.idConstraintParent;
            q8.a_2.q(view, "binding.progressBarView.idConstraintParent");
            view.setVisibility(0);

            // binding.progressBarView.tvProgressStatus.text = getString(R.string.delete_files_in_progress)
            binding = viewModel.binding;
            if (binding == null) {
                q8.a_2.w0("binding");
                throw null;
            }

            TextView label = (TextView) binding.progressBarView.statusText;
            Context activity = viewModel.getActivity();
            // The label falls back to null, which shows empty text, when the fragment is not
            // attached to an activity.
            label.setText(activity != null ? activity.getString(R.string.delete_files_in_progress) : null);

            // binding.progressBarView.progressBar.progress = progress
            binding = viewModel.binding;
            if (binding == null) {
                q8.a_2.w0("binding");
                throw null;
            }

            ProgressBar progressBar = (ProgressBar) binding.progressBarView.progressBar;
            // The bar takes the value as given; for example, 40 leaves the panel visible with the
            // bar at 40.
            progressBar.setProgress(progress.intValue());

            // Only exactly 100 ends the operation, so 99 or 101 leave the panel shown.
            if (progress.intValue() == 100) {

                // binding.progressBarView.idConstraintParent.visibility = 8
                binding = viewModel.binding;
                if (binding == null) {
                    q8.a_2.w0("binding");
                    throw null;
                }

                view = (ConstraintLayout) binding.progressBarView.idConstraintParent;
                q8.a_2.q(view, "binding.progressBarView.idConstraintParent");
                view.setVisibility(8);

                // The view model's stateFlow is reset to null only after the panel is hidden on
                // 100, never in the null branch.
                viewModel.getViewModel().stateFlow.setValue(null);
            }
        }

        return kotlin.Unit.INSTANCE;
    }

    public final FileListFragment2 viewModel;
    /**
     * Holds the value passed to create; it is typed Object and cast to Integer in invokeSuspend.
     */
    public Object progress;
}
