/*
 * Click handler for the search screen's filter toggles. Each click flips the clicked view's
 * selected state and re-runs filterItems with the current search text, trimmed. Every mode branch
 * runs the same steps, so one class serves any of the toggles. Clicks are ignored while the
 * activity's suppressEmptyView flag is set, so a toggle only changes state when filtering follows.
 */
package app.cleaner.callbacks;

import android.text.Editable;
import android.view.View;

import myfiles.filemanager.fileexplorer.cleaner.helpersCompact.ClearableEditText;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.NewSearchActivity;

public final class SearchFilterClickListener implements View.OnClickListener {
    /**
     * Selects a branch in onClick; every branch does the same work.
     */
    public final int mode;
    public final NewSearchActivity activity;

    public SearchFilterClickListener(
            NewSearchActivity activity,
            int mode
    ) {
        super();
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        CharSequence query = null;
        NewSearchActivity activity = this.activity;
        switch (mode) {
            case 0: {
                int defaultTab = NewSearchActivity.DEFAULT_TAB;
                q8.a_2.r(
                        activity,
                        "this$0");
                // Returning before the toggle keeps the view's selected state unchanged while the
                // flag is set.
                if (activity.suppressEmptyView) {
                    return;
                }
                q8.a_2.q(
                        view,
                        "it");
                // The flip comes first, so filtering runs after the view already shows its new
                // state.
                view.setSelected(!view.isSelected());
                Editable text = ((ClearableEditText) activity.getBinding().searchField).getText();
                // Trimming strips surrounding whitespace, e.g. "  cat " becomes "cat". When the
                // field has no text the null query goes through String.valueOf(Object) and arrives
                // as the four-letter string "null".
                activity.filterItems(
                        String.valueOf(
                                text != null ? kotlin.text.StringsKt.trim(
                                        text)
                                        : query));
                return;
            }
            // Same steps as mode 0.
            case 1: {
                int defaultTab = NewSearchActivity.DEFAULT_TAB;
                q8.a_2.r(
                        activity,
                        "this$0");
                if (activity.suppressEmptyView) {
                    return;
                }
                q8.a_2.q(
                        view,
                        "it");
                view.setSelected(!view.isSelected());
                Editable text = ((ClearableEditText) activity.getBinding().searchField).getText();
                activity.filterItems(
                        String.valueOf(
                                text != null ? kotlin.text.StringsKt.trim(
                                        text)
                                        : query));
                return;
            }
            // Same steps as mode 0.
            case 2: {
                int defaultTab = NewSearchActivity.DEFAULT_TAB;
                q8.a_2.r(
                        activity,
                        "this$0");
                if (activity.suppressEmptyView) {
                    return;
                }
                q8.a_2.q(
                        view,
                        "it");
                view.setSelected(!view.isSelected());
                Editable text = ((ClearableEditText) activity.getBinding().searchField).getText();
                activity.filterItems(
                        String.valueOf(
                                text != null ? kotlin.text.StringsKt.trim(
                                        text)
                                        : query));
                return;
            }
            // Any mode above 2 lands here and behaves like mode 0.
            default: {
                int defaultTab = NewSearchActivity.DEFAULT_TAB;
                q8.a_2.r(
                        activity,
                        "this$0");
                if (activity.suppressEmptyView) {
                    return;
                }
                q8.a_2.q(
                        view,
                        "it");
                view.setSelected(!view.isSelected());
                Editable text = ((ClearableEditText) activity.getBinding().searchField).getText();
                activity.filterItems(
                        String.valueOf(
                                text != null ? kotlin.text.StringsKt.trim(
                                        text)
                                        : query));
            }
        }
    }
}
