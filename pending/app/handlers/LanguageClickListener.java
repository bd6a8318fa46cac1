package app.handlers;

import android.view.View;

import myfiles.filemanager.fileexplorer.cleaner.view.activities.SettingsActivity;

/**
 * Holds refs rather than strings, so onClick reads whatever language code and name were stored in
 * them after this listener was built.
 */
public final class LanguageClickListener implements View.OnClickListener {
    public final be.r_2 $selectedLanguageCode;
    public final k8.h $bottomSheetDialog;
    public final t.o_2 $this_showLanguageBs;
    public final be.r_2 $selectedLanguageName;
    public final String $lastSelectedLang;

    public LanguageClickListener(be.r_2 objectRef, String str, SettingsActivity settingsActivity, be.r_2 objectRef2, k8.h bottomSheetDialog) {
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
        // Picking the language already in use passes null as the code with only the name; any
        // other pick passes both code and name. The sheet is dismissed either way.
        if (q8.a_2.b(this.$selectedLanguageCode.a, this.$lastSelectedLang)) {
            q8.a_2.n0(this.$this_showLanguageBs, null, (String) this.$selectedLanguageName.a);
        } else {
            q8.a_2.n0(this.$this_showLanguageBs, (String) this.$selectedLanguageCode.a, (String) this.$selectedLanguageName.a);
        }
        this.$bottomSheetDialog.dismiss();
    }
}
