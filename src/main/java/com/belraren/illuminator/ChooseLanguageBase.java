/*
 * Shows a language picker: onCreate loads the language list from resources, reads the current
 * code, display name and first-start flag from the launching intent, and wires a RecyclerView
 * adapter, a confirm button and a close button to this activity. onLanguageSelected is the exit
 * path. It saves the choice to preferences. On a first start it also records that the language
 * step is done and opens either Home or the landing screen before finishing. Header insets and the
 * native ad are each set up inside their own try block, so a failure there is logged and the list
 * is still built.
 */
package com.belraren.illuminator;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.adapters.ActionCallback;
import ui.adapters.LanguageListAdapter;

import bls.filesmanager.easy.R;

import app.common.ActionClickListener;

import app.util.AppUtilsKt;

import app.tasks.Assertions;

import app.animation.ActionListener;

import q8.a_2;

import androidx.appcompat.app.AppCompatActivity;

import app.util3.FileUtils2;
import app.util4.ViewUtils;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.HomeActivity;

import app.immutable.ErrorLogger;

import java.util.ArrayList;
import java.util.WeakHashMap;

public class ChooseLanguageBase  extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Starts empty and takes the launching intent's code when one is given; the adapter and the
     * confirm button are handed that code directly, not this field.
     */
    public String selectedLang = "";
    public String lastSelectedLangName = "";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_language);
        Resources res = getResources();
        a_2.q(res, "resources");
        ArrayList languageLists = Assertions.getLanguages(res);
        // An insets failure is caught and logged, so it cannot stop the language list from being
        // built below.
        try {
            ConstraintLayout headerView =  findViewById(R.id.idLanguageParent);
            a_2.q(headerView, "header");
            // Applies window insets to the header on API 34 and above.
            if (Build.VERSION.SDK_INT > 33) {
                AppUtilsKt.setupInsetsListener(headerView);
            }
        } catch (Throwable th) {
            ErrorLogger.y(th);
        }
        // loadNativeAd does nothing in this class; anything it throws is logged and onCreate
        // carries on.
        try
        {
            FrameLayout nativeAdContainer = findViewById(R.id.nativeAdLanguage);
            FrameLayout shimmer = findViewById(R.id.ad_nativePlaceHolderLan);
            a_2.q(nativeAdContainer, "nativeFrame");
            a_2.q(shimmer, "shimmer");
            loadNativeAd(nativeAdContainer, shimmer);
        }catch (Throwable th) {
            ErrorLogger.y(th);
        }
        RecyclerView rvLanguages =  findViewById(R.id.languageRVID);
        ImageView btnselectLang =  findViewById(R.id._idImgSelectLanguage);
        ConstraintLayout headerLayout =  findViewById(R.id.langHeader);
        ImageView btnClose =  findViewById(R.id.idImgBack);
        // A RecyclerView shows no rows without a layout manager; LinearLayoutManager stacks them
        // vertically by default.
        rvLanguages.setLayoutManager(new LinearLayoutManager(this));
        Intent intent = getIntent();
        // Each extra is read behind its own null check on getIntent(); a missing code leaves
        // currentLanguageCode null, and the adapter and confirm listener then receive null.
        String currentLanguageCode = intent != null ? intent.getStringExtra("lastSelectedLang") : null;
        Intent intent2 = getIntent();
        this.lastSelectedLangName = String.valueOf(intent2 != null ? intent2.getStringExtra("lastSelectedLangName") : null);
        Intent intent3 = getIntent();
        // With an intent, a missing isFirstStart extra counts as true; with no intent at all the
        // flag is null.
        Boolean isFirstStart = intent3 != null ? Boolean.valueOf(intent3.getBooleanExtra("isFirstStart", true)) : null;
        if (btnClose != null) {
            // 0 and 8 are View.VISIBLE and View.GONE.
            btnClose.setVisibility(a_2.b(isFirstStart, false) ? 0 : 8);
        }
        if (btnClose != null) {
            btnClose.setOnClickListener(new ActionListener(7, this));
        }
        if (currentLanguageCode != null) {
            this.selectedLang = currentLanguageCode;
        }
        btnselectLang.setOnClickListener(new ActionClickListener(4,this,currentLanguageCode));
        LanguageListAdapter myAdapter = new LanguageListAdapter(1, currentLanguageCode,new ActionCallback( 0, this, rvLanguages));
        rvLanguages.setAdapter(myAdapter);
        myAdapter.setItems(languageLists);
    }

    // Hook for subclasses to fill the native ad container.
    public  void  loadNativeAd(FrameLayout nativeAdContainer,FrameLayout shimmer){}

    /**
     * Saves the chosen language; on first start it also marks the language step done and opens
     * the next screen (landing, or Home once landing was skipped).
     */
    public void onLanguageSelected(String appLanguageCode, String selectedLanguageName) {
        a_2.r(selectedLanguageName, "selectedLanguageName");
        // A null code means the language did not change.
        if (appLanguageCode != null) {
            FileUtils2.getPreferences(this).setLanguage(appLanguageCode);
            FileUtils2.getPreferences(this).prefs.edit().putString("languageSelectedName", selectedLanguageName).apply();
        }
        // A missing intent and a missing extra both count as a first start. Example: a launch with
        // isFirstStart set to false skips the preference write and the navigation below, and only
        // finishes.
        boolean firstStart = getIntent() == null || getIntent().getBooleanExtra("isFirstStart", true);
        if (firstStart) {
            FileUtils2.getPreferences(this).sharedPreferences.edit().putBoolean("is_language_done", true).apply();
            // is_landing_skip defaults to false, so the landing screen opens unless that flag was
            // stored as true earlier.
            if (FileUtils2.getPreferences(this).sharedPreferences.getBoolean("is_landing_skip", false)) {
                startActivity(new Intent(this, HomeActivity.class));
            } else {
                ViewUtils.INSTANCE.openNewLandingActivity(this);
            }
        }
        // Runs on every path, so this screen is closed after any choice.
        finish();
    }

}
