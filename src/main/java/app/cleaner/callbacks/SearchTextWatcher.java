/*
 * Debounces search input for two screens: mode 0 drives the local search activity and every other
 * mode the Drive search activity. After each text change it cancels the screen's pending search
 * task, hides the empty view, shows the progress bar, stores the text as the adapter's query,
 * empties the list and schedules a new task 400 ms later. The task is kept on the activity so the
 * next change can cancel it, so only the last change in a burst reaches the search. The before and
 * on callbacks touch no views.
 */
package app.cleaner.callbacks;

import android.text.Editable;
import android.text.TextWatcher;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;

import elvibex.filereader.office.pdf.word.DocsReader.fc.dom4j.rule.strings.StringConstants;
import app.dispatch2.HostActivity;
import app.drive2.SearchFocusRunnable;
import app.filelist.FileSearchAdapter;

import myfiles.filemanager.fileexplorer.cleaner.view.activities.NewSearchActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.googleDrive.DriveSearchActivity;

public final class SearchTextWatcher implements android.text.TextWatcher {
    public final int mode;
    /**
     * Cast to NewSearchActivity in mode 0 and to DriveSearchActivity otherwise, so the mode must
     * match the activity passed in or the cast throws ClassCastException.
     */
    public final HostActivity listener;
    /**
     * Forwarded to each newly scheduled search runnable.
     */
    public final boolean flag;

    public SearchTextWatcher(
            HostActivity listener,
            boolean flag,
            int mode
    ) {
        super();
        this.mode = mode;
        this.listener = listener;
        this.flag = flag;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
        int mode = this.mode;
        switch (mode) {
            case 0:
                q8.a_2.r(
                        text,
                        "s");
                break;
            default:
                q8.a_2.r(
                        text,
                        "s");
        }
     }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        int mode = this.mode;
        switch (mode) {
            case 0:
                q8.a_2.r(
                        text,
                        "s");
                break;
            default:
                q8.a_2.r(
                        text,
                        "s");
        }
     }

    @Override
    public final void afterTextChanged(android.text.Editable editable) {
        int mode = this.mode;
        boolean flag = this.flag;
        HostActivity listener = this.listener;
        String paramName = "s";
        switch (mode) {
            case 0: {
                q8.a_2.r(
                        editable,
                        paramName);
                NewSearchActivity activity = (NewSearchActivity) listener;
                Runnable pendingRunnable = activity.filterRunnable;
                Handler handler = activity.mainHandler;
                // On the first change no task is stored yet, so there is nothing to cancel.
                if (pendingRunnable != null) {
                    // E.g. typing "ab" within 400 ms: the task posted for "a" is removed when "b"
                    // arrives, so one search runs, 400 ms after "b".
                    handler.removeCallbacks(
                            pendingRunnable);
                }
                View emptyView = activity.getBinding().emptyView;
                q8.a_2.q(
                        emptyView,
                        "binding.emptyView");
                emptyView.setVisibility(
                        8);
                View progressBar = (ProgressBar) activity.getBinding().progressBar;
                q8.a_2.q(
                        progressBar,
                        "binding.progressBar");
                progressBar.setVisibility(
                        0);
                FileSearchAdapter adapter = activity.getAdapter();
                String text = editable.toString();
                q8.a_2.r(
                        text,
                        "text");
                adapter.query = text;
                // Submitting null empties the list at once, so results for the old query are not
                // shown while the new search waits.
                activity.getAdapter().differ.submitList(
                        null,
                        null);
                // The assignment inside the call stores the runnable on the activity before
                // posting, so the next change can remove it.
                handler.postDelayed(
                        activity.filterRunnable = new SearchFieldRunnable(
                                flag,
                                activity,
                                1),
                        400L);
                break;
            }
            // Same flow for the Drive screen, using its pendingSearch field and a
            // SearchFocusRunnable.
            default: {
                q8.a_2.r(
                        editable,
                        paramName);
                DriveSearchActivity scope = (DriveSearchActivity) listener;
                Runnable pendingSearch = scope.pendingSearch;
                Handler handler = scope.mainHandler;
                if (pendingSearch != null) {
                    handler.removeCallbacks(
                            pendingSearch);
                }
                View emptyView = scope.getBinding().emptyView;
                q8.a_2.q(
                        emptyView,
                        "binding.emptyView");
                emptyView.setVisibility(
                        8);
                View progressBar = (ProgressBar) scope.getBinding().progressBar;
                q8.a_2.q(
                        progressBar,
                        "binding.progressBar");
                progressBar.setVisibility(
                        0);
                FileSearchAdapter adapter = scope.getAdapter();
                String text = editable.toString();
                q8.a_2.r(
                        text,
                        "text");
                adapter.query = text;
                scope.getAdapter().differ.submitList(
                        null,
                        null);
                handler.postDelayed(
                        scope.pendingSearch = new SearchFocusRunnable(
                                flag,
                                scope,
                                1),
                        400L);
            }
        }
     }
}
