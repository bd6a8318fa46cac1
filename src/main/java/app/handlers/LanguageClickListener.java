/*
 * Handles a tap on the confirm control of a language bottom sheet. It reads the current code and
 * name from shared ObjectRefs, passes them to q8.a_2.n0 together with the settings activity, and
 * then dismisses the sheet.
 */
package app.handlers;

import android.view.View;

import myfiles.filemanager.fileexplorer.cleaner.view.activities.SettingsActivity;

public final class LanguageClickListener implements View.OnClickListener {
    /**
     * Code and name are read through these refs at click time, so whatever was written into them
     * after construction is what gets used.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef $selectedLanguageCode;
    public final com.google.android.material.bottomsheet.BottomSheetDialog $bottomSheetDialog;
    public final androidx.appcompat.app.AppCompatActivity $this_showLanguageBs;
    public final kotlin.jvm.internal.Ref.ObjectRef $selectedLanguageName;
    /**
     * The language code that was selected when the sheet was built; it is compared against the
     * current choice.
     */
    public final String $lastSelectedLang;

    public LanguageClickListener(kotlin.jvm.internal.Ref.ObjectRef objectRef, String str, SettingsActivity settingsActivity, kotlin.jvm.internal.Ref.ObjectRef objectRef2, com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog) {
        this.$selectedLanguageCode = objectRef;
        this.$lastSelectedLang = str;
        this.$this_showLanguageBs = settingsActivity;
        this.$selectedLanguageName = objectRef2;
        this.$bottomSheetDialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        q8.a_2.r(this.$selectedLanguageCode, "$selectedLanguageCode");
        q8.a_2.r(this.$lastSelectedLang, "$lastSelectedLang");
        q8.a_2.r(this.$this_showLanguageBs, "$this_showLanguageBs");
        q8.a_2.r(this.$selectedLanguageName, "$selectedLanguageName");
        q8.a_2.r(this.$bottomSheetDialog, "$bottomSheetDialog");
        // When the chosen code equals the earlier one, null goes in place of the code; otherwise
        // the new code goes, and the name is passed in both cases.
        if (q8.a_2.b(this.$selectedLanguageCode.element, this.$lastSelectedLang)) {
            q8.a_2.n0(this.$this_showLanguageBs, null, (String) this.$selectedLanguageName.element);
        } else {
            q8.a_2.n0(this.$this_showLanguageBs, (String) this.$selectedLanguageCode.element, (String) this.$selectedLanguageName.element);
        }
        // Dismissal comes after the call, so the sheet closes only if the call returns without
        // throwing.
        this.$bottomSheetDialog.dismiss();
    }
}
