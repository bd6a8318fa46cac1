/*
 * Click handler for the Drive search screen. Unless a load is in progress, it toggles the clicked
 * view's selected state and runs a search with the trimmed text of the search field. The activity
 * is read for its loading state, its binding and its search call. Nothing is kept between clicks.
 */
package app.drive2;

import android.text.Editable;
import android.view.View;

import myfiles.filemanager.fileexplorer.cleaner.helpersCompact.ClearableEditText;
import myfiles.filemanager.fileexplorer.cleaner.view.googleDrive.DriveSearchActivity;

public final class DriveSearchClickListener implements View.OnClickListener {
    /**
     * Chooses a switch branch, but every branch does the same work, so any value behaves the same.
     */
    public final int caseId;
    public final DriveSearchActivity activity;

    public DriveSearchClickListener(DriveSearchActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DriveSearchActivity activity = this.activity;
        switch (this.caseId) {
            case 0: {
                // Static read kept so that DriveSearchActivity is initialized first.
                int marker = DriveSearchActivity.initMarker;
                // Clicks made while loading are ignored entirely, the selection toggle included.
                if (!activity.isLoading()) {
                    // Selection flips on every accepted click, so two clicks restore the original
                    // state.
                    view.setSelected(!view.isSelected());
                    Editable text = ((ClearableEditText) activity.getBinding().searchField).getText();
                    // Leading and trailing whitespace is dropped: "  report " becomes "report".
                    CharSequence query = text != null ? kotlin.text.StringsKt.trim(text) : null;
                    // String.valueOf turns a null query into the text "null", and search receives
                    // that text.
                    activity.search(String.valueOf(query));
                }
                return;
            }
            case 1: {
                int marker = DriveSearchActivity.initMarker;
                if (!activity.isLoading()) {
                    view.setSelected(!view.isSelected());
                    Editable text = ((ClearableEditText) activity.getBinding().searchField).getText();
                    CharSequence query = text != null ? kotlin.text.StringsKt.trim(text) : null;
                    activity.search(String.valueOf(query));
                }
                return;
            }
            case 2: {
                int marker = DriveSearchActivity.initMarker;
                if (!activity.isLoading()) {
                    view.setSelected(!view.isSelected());
                    Editable text = ((ClearableEditText) activity.getBinding().searchField).getText();
                    CharSequence query = text != null ? kotlin.text.StringsKt.trim(text) : null;
                    activity.search(String.valueOf(query));
                }
                return;
            }
            // Any caseId outside 0 to 2 lands here, with the same effect as the cases above.
            default: {
                int marker = DriveSearchActivity.initMarker;
                if (!activity.isLoading()) {
                    view.setSelected(!view.isSelected());
                    Editable text = ((ClearableEditText) activity.getBinding().searchField).getText();
                    CharSequence query = text != null ? kotlin.text.StringsKt.trim(text) : null;
                    activity.search(String.valueOf(query));
                }
                return;
            }
        }
    }
}
