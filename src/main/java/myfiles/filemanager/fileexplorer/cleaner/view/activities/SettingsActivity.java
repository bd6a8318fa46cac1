/*
 * Builds the settings screen by forcing the user's chosen language onto the activity's context and
 * resources, inflating the settings layout, and checking that each expected child view exists. The
 * views that are kept go into a SettingsBinding stored in binding. onCreate then wires a
 * SettingsClickListener to the toolbar navigation and to each tappable row or switch. onResume
 * re-reads the show-hidden and show-recent values, the rating flag and the language name, so the
 * screen reflects changes made elsewhere. Other code reaches the views through getBinding, which
 * fails until onCreate has assigned binding.
 */
package myfiles.filemanager.fileexplorer.cleaner.view.activities;

import app.util.AppUtilsKt;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import callbacks.ActivityCallback;
import bls.filesmanager.easy.R;

import app.binding.SettingsBinding;

import app.cleaner.callbacks.SettingsClickListener;

import app.files2.BaseActivity;

import app.util3.FileUtils2;

import app.immutable.ErrorLogger;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;

import app.prefs.PrefKeys;

import app.collections.CollectionWindowsKt;

import java.util.LinkedHashMap;
import java.util.Locale;

import app.views.ViewFinder;

import app.tasks.Assertions;

import app.constants5.StringConstants;

public final class SettingsActivity extends BaseActivity implements ActivityCallback {

    public static final int DEFAULT_FLAG = 0;

    /**
     * Assigned once in onCreate, only after every required view has been found. If a view is
     * missing, onCreate throws before this line, so binding stays null. Read through getBinding so
     * that an unset value fails at once.
     */
    public SettingsBinding binding;

    public SettingsActivity() {
        super();
        new LinkedHashMap<>();
    }

    /**
     * Runs before onCreate and wraps the incoming context in one configured for the language code
     * saved in preferences. That locale becomes the JVM default, the configuration's locale and
     * its layout direction, so a right-to-left language also mirrors the layout. A null context
     * skips all of this and is forwarded to super as null.
     */
    @Override
    public final void attachBaseContext(Context context) {
        Context updatedContext = null;
        if (context != null) {
            Assertions.checkNotNullExpressionValue(Locale.getDefault().getLanguage(), "getDefault().language");
            String selectedLangCode = FileUtils2.getPreferences(context).getSelectedLanguage();
            FileUtils2.getPreferences(context).setSelectedLanguage(selectedLangCode);
            // The saved string is taken as a bare language code: for example "fr" gives a French
            // locale with no country.
            Locale locale = new Locale(selectedLangCode);
            Locale.setDefault(locale);
            Configuration configuration = context.getResources().getConfiguration();
            configuration.setLocale(locale);
            configuration.setLayoutDirection(locale);
            // The new context carrying this configuration, not the incoming one, is what super
            // receives, so resources looked up through the activity resolve in the chosen
            // language.
            updatedContext = context.createConfigurationContext(configuration);
            Assertions.checkNotNullExpressionValue(updatedContext, "context.createConfigurationContext(configuration)");
        }
        super.attachBaseContext(updatedContext);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the saved language a second time, directly to this activity's Resources, through
        // a Configuration built by createConfiguration. This is done before inflation so the
        // layout's strings resolve in that language.
        String langCode = FileUtils2.getPreferences(this).getSelectedLanguage();
        Configuration config = CollectionWindowsKt.createConfiguration(new Locale(langCode));
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        // Inflated with no parent and not attached, so the tree belongs to nothing until
        // setContentView below.
        View view = getLayoutInflater().inflate(R.layout.activity_settings, null, false);
        // Id of the first required view that is missing from the layout
        int missingId;
        // This labeled block is a validation gate. Before each lookup, missingId is set to the id
        // being sought, so a failed lookup breaks out with missingId naming exactly the absent
        // view. Only a complete pass reaches the return at the end of the block.
        bindViews:
        {
            missingId = R.id.general_text;
            // Many views are only checked for presence and then dropped. Only those held in locals
            // are handed to the binding.
            if ((TextView) ViewFinder.findChildViewById(view, R.id.general_text) == null) break bindViews;
            missingId = R.id.help_text;
            if ((TextView) ViewFinder.findChildViewById(view, R.id.help_text) == null) break bindViews;
            missingId = R.id.idSelectedLang;
            TextView selectedLangText = (TextView) ViewFinder.findChildViewById(view, R.id.idSelectedLang);
            if (selectedLangText == null) break bindViews;
            // Casts the inflated root itself, so activity_settings must have a ConstraintLayout at
            // its root or a ClassCastException is thrown here.
            ConstraintLayout rootLayout = (ConstraintLayout) view;
            missingId = R.id.radio1;
            if ((RadioButton) ViewFinder.findChildViewById(view, R.id.radio1) == null) break bindViews;
            missingId = R.id.radio2;
            if ((RadioButton) ViewFinder.findChildViewById(view, R.id.radio2) == null) break bindViews;
            missingId = R.id.settings_about_holder;
            RelativeLayout aboutHolder = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.settings_about_holder);
            if (aboutHolder == null) break bindViews;
            missingId = R.id.settings_about_icon;
            if ((ImageView) ViewFinder.findChildViewById(view, R.id.settings_about_icon) == null) break bindViews;
            missingId = R.id.settings_about_label;
            if ((TextView) ViewFinder.findChildViewById(view, R.id.settings_about_label) == null) break bindViews;
            missingId = R.id.settings_feedback_holder;
            RelativeLayout feedbackHolder = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.settings_feedback_holder);
            if (feedbackHolder == null) break bindViews;
            missingId = R.id.settings_feedback_icon;
            if ((ImageView) ViewFinder.findChildViewById(view, R.id.settings_feedback_icon) == null) break bindViews;
            missingId = R.id.settings_feedback_label;
            if ((TextView) ViewFinder.findChildViewById(view, R.id.settings_feedback_label) == null) break bindViews;
            missingId = R.id.settings_lang_holder;
            if ((RelativeLayout) ViewFinder.findChildViewById(view, R.id.settings_lang_holder) == null) break bindViews;
            missingId = R.id.settings_lang_icon;
            if ((ImageView) ViewFinder.findChildViewById(view, R.id.settings_lang_icon) == null) break bindViews;
            missingId = R.id.settings_lang_label;
            if ((TextView) ViewFinder.findChildViewById(view, R.id.settings_lang_label) == null) break bindViews;
            missingId = R.id.settings_language_holder;
            RelativeLayout languageHolder = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.settings_language_holder);
            if (languageHolder == null) break bindViews;
            missingId = R.id.settings_language_icon;
            if ((ImageView) ViewFinder.findChildViewById(view, R.id.settings_language_icon) == null) break bindViews;
            missingId = R.id.settings_language_label;
            if ((TextView) ViewFinder.findChildViewById(view, R.id.settings_language_label) == null) break bindViews;
            missingId = R.id.settings_privacy_holder;
            RelativeLayout privacyHolder = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.settings_privacy_holder);
            if (privacyHolder == null) break bindViews;
            missingId = R.id.settings_privacy_icon;
            if ((ImageView) ViewFinder.findChildViewById(view, R.id.settings_privacy_icon) == null) break bindViews;
            missingId = R.id.settings_privacy_label;
            if ((TextView) ViewFinder.findChildViewById(view, R.id.settings_privacy_label) == null) break bindViews;
            missingId = R.id.settings_rate_us_holder;
            RelativeLayout rateUsHolder = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.settings_rate_us_holder);
            if (rateUsHolder == null) break bindViews;
            missingId = R.id.settings_rate_us_icon;
            if ((ImageView) ViewFinder.findChildViewById(view, R.id.settings_rate_us_icon) == null) break bindViews;
            missingId = R.id.settings_rate_us_label;
            if ((TextView) ViewFinder.findChildViewById(view, R.id.settings_rate_us_label) == null) break bindViews;
            missingId = R.id.settings_secure_holder;
            RelativeLayout secureHolder = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.settings_secure_holder);
            if (secureHolder == null) break bindViews;
            missingId = R.id.settings_secure_icon;
            if ((ImageView) ViewFinder.findChildViewById(view, R.id.settings_secure_icon) == null) break bindViews;
            missingId = R.id.settings_secure_label;
            if ((TextView) ViewFinder.findChildViewById(view, R.id.settings_secure_label) == null) break bindViews;
            missingId = R.id.settings_share_app_holder;
            RelativeLayout shareAppHolder = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.settings_share_app_holder);
            if (shareAppHolder == null) break bindViews;
            missingId = R.id.settings_share_app_icon;
            if ((ImageView) ViewFinder.findChildViewById(view, R.id.settings_share_app_icon) == null) break bindViews;
            missingId = R.id.settings_share_app_label;
            if ((TextView) ViewFinder.findChildViewById(view, R.id.settings_share_app_label) == null) break bindViews;
            missingId = R.id.settings_show_hidden_files_holder;
            RelativeLayout showHiddenHolder = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.settings_show_hidden_files_holder);
            if (showHiddenHolder == null) break bindViews;
            missingId = R.id.settings_show_hiden_files_icon;
            if ((ImageView) ViewFinder.findChildViewById(view, R.id.settings_show_hiden_files_icon) == null) break bindViews;
            missingId = R.id.settings_show_hiden_files_switch;
            // The casts must match the widget types in the layout: this control is a ToggleButton,
            // while the show-recent control below is a SwitchMaterial.
            ToggleButton showHiddenToggle = (ToggleButton) ViewFinder.findChildViewById(view, R.id.settings_show_hiden_files_switch);
            if (showHiddenToggle == null) break bindViews;
            missingId = R.id.settings_show_recent;
            SwitchMaterial showRecentSwitch = (SwitchMaterial) ViewFinder.findChildViewById(view, R.id.settings_show_recent);
            if (showRecentSwitch == null) break bindViews;
            missingId = R.id.settings_show_recent_files_holder;
            RelativeLayout showRecentHolder = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.settings_show_recent_files_holder);
            if (showRecentHolder == null) break bindViews;
            missingId = R.id.settings_show_recent_icon;
            if ((ImageView) ViewFinder.findChildViewById(view, R.id.settings_show_recent_icon) == null) break bindViews;
            missingId = R.id.settings_show_recent_label;
            if ((TextView) ViewFinder.findChildViewById(view, R.id.settings_show_recent_label) == null) break bindViews;
            missingId = R.id.settings_storage_holder;
            RelativeLayout storageHolder = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.settings_storage_holder);
            if (storageHolder == null) break bindViews;
            missingId = R.id.settings_storage_icon;
            if ((ImageView) ViewFinder.findChildViewById(view, R.id.settings_storage_icon) == null) break bindViews;
            missingId = R.id.settings_storage_label;
            if ((TextView) ViewFinder.findChildViewById(view, R.id.settings_storage_label) == null) break bindViews;
            missingId = R.id.settings_swap_prev_next_label;
            if ((TextView) ViewFinder.findChildViewById(view, R.id.settings_swap_prev_next_label) == null) break bindViews;
            missingId = R.id.settings_temp_unit_holder;
            if ((RelativeLayout) ViewFinder.findChildViewById(view, R.id.settings_temp_unit_holder) == null) break bindViews;
            missingId = R.id.settings_temp_unit_icon;
            if ((ImageView) ViewFinder.findChildViewById(view, R.id.settings_temp_unit_icon) == null) break bindViews;
            missingId = R.id.settings_temp_unit_label;
            if ((TextView) ViewFinder.findChildViewById(view, R.id.settings_temp_unit_label) == null) break bindViews;
            missingId = R.id.settings_terms_holder;
            RelativeLayout termsHolder = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.settings_terms_holder);
            if (termsHolder == null) break bindViews;
            missingId = R.id.settings_terms_icon;
            if ((ImageView) ViewFinder.findChildViewById(view, R.id.settings_terms_icon) == null) break bindViews;
            missingId = R.id.settings_terms_label;
            if ((TextView) ViewFinder.findChildViewById(view, R.id.settings_terms_label) == null) break bindViews;
            missingId = R.id.settings_trash_holder;
            RelativeLayout trashHolder = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.settings_trash_holder);
            if (trashHolder == null) break bindViews;
            missingId = R.id.settings_trash_icon;
            if ((ImageView) ViewFinder.findChildViewById(view, R.id.settings_trash_icon) == null) break bindViews;
            missingId = R.id.settings_trash_label;
            if ((TextView) ViewFinder.findChildViewById(view, R.id.settings_trash_label) == null) break bindViews;
            missingId = R.id.text_image_button_view;
            if ((RadioGroup) ViewFinder.findChildViewById(view, R.id.text_image_button_view) == null) break bindViews;
            missingId = R.id.topAppBarSettings;
            MaterialToolbar toolbar = (MaterialToolbar) ViewFinder.findChildViewById(view, R.id.topAppBarSettings);
            if (toolbar == null) break bindViews;

            // rootLayout fills two argument positions. Several arguments share the RelativeLayout
            // type, so a wrong order would still compile but bind the wrong rows; the order must
            // follow the constructor's parameters.
            binding = new SettingsBinding(rootLayout, selectedLangText, rootLayout, aboutHolder,
                    feedbackHolder, languageHolder, privacyHolder, rateUsHolder,
                    secureHolder, shareAppHolder, showHiddenHolder, showHiddenToggle,
                    showRecentSwitch, showRecentHolder, storageHolder, termsHolder,
                    trashHolder, toolbar);
            // The tree is attached only after binding is set, so getBinding succeeds from here on.
            setContentView(getBinding().rootView);
            // Any failure while installing the insets listener is logged through ErrorLogger, and
            // the screen still opens.
            try {
                ConstraintLayout constraintLayout = getBinding().container;
                Assertions.checkNotNullExpressionValue(constraintLayout, "binding.idSettingsParent");
                AppUtilsKt.setupInsetsListener(constraintLayout);
            } catch (Throwable th) { ErrorLogger.log(th); }
            // Colors the system bars with app_background_clr once the content view exists.
            AppUtilsKt.applyThemeSystemBars(this, R.color.app_background_clr);
            View row1 = getBinding().row12;
            Assertions.checkNotNullExpressionValue(row1, "binding.settingsTrashHolder");
            // 0 and 8 are View.VISIBLE and View.GONE. The row is shown only when
            // Assertions.isTrashEnabled() returns true; otherwise it takes no layout space.
            row1.setVisibility(Assertions.isTrashEnabled() ? 0 : 8);

            {
                // Fifteen views each get their own SettingsClickListener, built from this activity
                // and an integer from 0 to 14, with each integer used exactly once. For example, 0
                // goes to the toolbar navigation, 6 to the toggle and 8 to switchOption.
                SettingsBinding settingsBinding = getBinding();
                View.OnClickListener cl = new SettingsClickListener(this, 0);
                settingsBinding.toolbar.setNavigationOnClickListener(cl);
                SettingsBinding settingsBinding1 = getBinding();
                View.OnClickListener cl1 = new SettingsClickListener(this, 6);
                settingsBinding1.toggle.setOnClickListener(cl1);
                SettingsBinding settingsBinding2 = getBinding();
                View.OnClickListener cl2 = new SettingsClickListener(this, 7);
                settingsBinding2.row8.setOnClickListener(cl2);
                SettingsBinding settingsBinding3 = getBinding();
                View.OnClickListener cl3 = new SettingsClickListener(this, 8);
                settingsBinding3.switchOption.setOnClickListener(cl3);
                SettingsBinding settingsBinding4 = getBinding();
                View.OnClickListener cl4 = new SettingsClickListener(this, 9);
                settingsBinding4.row9.setOnClickListener(cl4);
                SettingsBinding settingsBinding5 = getBinding();
                View.OnClickListener cl5 = new SettingsClickListener(this, 10);
                settingsBinding5.row5.setOnClickListener(cl5);
                SettingsBinding settingsBinding6 = getBinding();
                View.OnClickListener cl6 = new SettingsClickListener(this, 11);
                settingsBinding6.row2.setOnClickListener(cl6);
                SettingsBinding settingsBinding7 = getBinding();
                View.OnClickListener cl7 = new SettingsClickListener(this, 12);
                settingsBinding7.row7.setOnClickListener(cl7);
                SettingsBinding settingsBinding8 = getBinding();
                View.OnClickListener cl8 = new SettingsClickListener(this, 13);
                settingsBinding8.row4.setOnClickListener(cl8);
                SettingsBinding settingsBinding9 = getBinding();
                View.OnClickListener cl9 = new SettingsClickListener(this, 14);
                settingsBinding9.row11.setOnClickListener(cl9);
                SettingsBinding settingsBinding10 = getBinding();
                View.OnClickListener cl10 = new SettingsClickListener(this, 1);
                settingsBinding10.row1.setOnClickListener(cl10);
                SettingsBinding settingsBinding11 = getBinding();
                View.OnClickListener cl11 = new SettingsClickListener(this, 2);
                settingsBinding11.row3.setOnClickListener(cl11);
                SettingsBinding settingsBinding12 = getBinding();
                View.OnClickListener cl12 = new SettingsClickListener(this, 3);
                settingsBinding12.row12.setOnClickListener(cl12);
                SettingsBinding settingsBinding13 = getBinding();
                View.OnClickListener cl13 = new SettingsClickListener(this, 4);
                settingsBinding13.row10.setOnClickListener(cl13);
                SettingsBinding settingsBinding14 = getBinding();
                View.OnClickListener cl14 = new SettingsClickListener(this, 5);
                settingsBinding14.row6.setOnClickListener(cl14);
            }
            // The successful path leaves here, so the code below runs only after a break out of
            // bindViews.
            return;
        }
        // getResourceName turns the numeric id into its full resource name for the error message.
        String resourceName = view.getResources().getResourceName(missingId);
        // A missing view is fatal: onCreate throws NullPointerException and binding stays null.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Runs after onCreate and again every time the screen returns to the foreground. The two
     * switches, the rate-us row and the language label are therefore refreshed from the current
     * stored values, not only at creation.
     */
    @Override
    public final void onResume() {
        super.onResume();
        SettingsBinding settingsBinding = getBinding();
        // The cast unboxes the returned object, so a null value for SHOW_HIDDEN would throw
        // NullPointerException here; the same holds for SHOW_RECENT below.
        boolean liveDataValue = (boolean) AppUtilsKt.getLiveDataValue(PrefKeys.SHOW_HIDDEN);
        settingsBinding.toggle.setChecked(liveDataValue);
        SettingsBinding settingsBinding2 = getBinding();
        boolean liveDataValue2 = (boolean) AppUtilsKt.getLiveDataValue(PrefKeys.SHOW_RECENT);
        settingsBinding2.switchOption.setChecked(liveDataValue2);
        View view = getBinding().row5;
        Assertions.checkNotNullExpressionValue(view, "binding.settingsRateUsHolder");
        // The rate-us row is hidden once is_rating_done is true. A missing key reads as false, so
        // the row is visible by default.
        view.setVisibility(FileUtils2.getPreferences(this).sharedPreferences.getBoolean("is_rating_done", false) ? View.GONE : View.VISIBLE);
        // The label shows "English" when languageSelectedName has never been stored. Any failure
        // in this block is only logged, and the label keeps its previous text.
        try {
            TextView textView = getBinding().titleText;
            String string = FileUtils2.getPreferences(this).sharedPreferences.getString("languageSelectedName", "English");
            Assertions.checkNotNull(string);
            textView.setText(string);
        } catch (Throwable th) {
            ErrorLogger.log(th);
        }
    }

    /**
     * Returns binding when it is set. Otherwise the helper is called with the binding key, and the
     * throw null after it raises a NullPointerException if the helper returns, so callers never
     * receive null.
     */
    public final SettingsBinding getBinding() {
        SettingsBinding settingsBinding = this.binding;
        if (settingsBinding != null) {
            return settingsBinding;
        }
        Assertions.throwUninitializedPropertyAccessException(StringConstants.bindingKey);
        throw null;
    }

}
