/*
 * Dialog fragment that sends the user to the usage-access settings screen and, once access is
 * granted, hands pendingItem to usageRegistry. The settings screen opens as soon as the view is
 * created, and again when the permission card is clicked. onResume then checks usage-stats access.
 * A grant calls onUsageAccessGranted when both pendingItem and usageRegistry are set, then
 * dismisses the sheet. Without a grant, the sheet dismisses only after a click has set
 * grantClicked.
 */
package app.dialogs;

import elvibex.filereader.office.pdf.word.DocsReader.constant.bMy.MiscConstants;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import bls.filesmanager.easy.R;

import app.apps.DuplicatedDataViewModel;
import app.dispatch2.HostActivity;
import app.ads.AdManager;
import app.util3.FileUtils2;
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp;
import app.immutable.ErrorLogger;

import java.util.LinkedHashMap;

public final class UsageAccessSheet extends DialogFragment implements View.OnClickListener {

    public static final int DEFAULT_RESULT = 0;

    public final LinkedHashMap viewCache = new LinkedHashMap();
    /**
     * Set only by a click on the permission card and cleared in onResume. A return from settings
     * without access therefore closes the sheet only after such a click.
     */
    public boolean grantClicked;
    public DuplicatedDataViewModel usageRegistry;
    /**
     * The activity passed to usageRegistry.onUsageAccessGranted once access is confirmed.
     */
    public HostActivity pendingItem;

    /**
     * Intents are tried in order: the usage-access screen scoped to this package, then the same
     * screen without data, then the app-details settings screen scoped to this package. Only
     * the first two clear adManager.enabled.
     */
    public final void requestUsageAccess() {
        app.logging.Logger2 logger = app.logging.Loggers.defaultLogger;
        Object[] formatArgs = new Object[0];
        logger.getClass();
        app.logging.Logger2.logDebug(formatArgs);

        try {
            // startActivity throws when no activity handles the intent, which moves on to the next
            // intent in the chain.
            Intent intent = new Intent("android.settings.USAGE_ACCESS_SETTINGS");
            FragmentActivity context = this.getActivity();

            intent.setData(Uri.fromParts("package", context != null ? context.getPackageName() : null, null));
            this.startActivity(intent);
            Application me = ErrorLogger.R();
            AdManager adManager;

            if (me instanceof FileManagerApp) {
                FileManagerApp app = (FileManagerApp) me;
                adManager = app.adManager;
            } else {
                adManager = null;
            }

            // adsAllowed is cleared only after startActivity has returned, so a failed launch
            // leaves it unchanged.
            if (adManager != null)
                adManager.adsAllowed = false;
            
        } catch (Throwable e) {
            try {
                this.startActivity(new Intent("android.settings.USAGE_ACCESS_SETTINGS"));
                Application application = ErrorLogger.R();
                AdManager fallbackAdManager;

                if (application instanceof FileManagerApp) {
                    FileManagerApp fileManagerApp = (FileManagerApp) application;
                    fallbackAdManager = fileManagerApp.adManager;
                } else {
                    fallbackAdManager = null;
                }

                if (fallbackAdManager != null)
                    fallbackAdManager.adsAllowed = false;
                
            } catch (Throwable fallbackError) {
                // If this last startActivity also throws, the exception leaves the method and the
                // delayed post below is skipped.
                Intent intent = new Intent(MiscConstants.appDetailsSettingsAction);
                FragmentActivity activity = this.getActivity();
                intent.setData(Uri.fromParts("package", activity != null ? activity.getPackageName() : null, null));
                this.startActivity(intent);
            }

        }

        (new Handler()).postDelayed(new androidx.activity.d(27, this), 1000L);
    }

    @Override
    public int getTheme() {
        return R.style.MyAlertDialogStyle2;
    }

    @Override
    public void onClick(View view) {

        Integer id = null;

        if (view != null)
            id = view.getId();
        
        boolean matches;
        if (id != null) {
            if (id == R.id.permission_btn_card)
                matches = true;
            else
                matches = false;
            
            if (matches) {
                // The flag is set before the request, so onResume can dismiss the sheet on return
                // even when access stays denied.
                this.grantClicked = true;
                this.requestUsageAccess();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        q8.a_2.r(inflater, "inflater");

        if (this.getDialog() != null && this.getDialog().getWindow() != null) {

            if (this.getDialog() != null && this.getDialog().getWindow() != null) {
                this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
            }

            if (this.getDialog() != null && this.getDialog().getWindow() != null)
                this.getDialog().getWindow().requestFeature(1);
        }

        app.logging.Logger2 logger = app.logging.Loggers.defaultLogger;
        Object[] formatArgs2 = new Object[0];
        logger.getClass();
        app.logging.Logger2.logDebug(formatArgs2);

        // The launcher is not kept, so this registration is never launched and its callback never
        // runs; the sheet reads the access state when it resumes instead.
        this.registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), result -> { });
        // Returning null gives the fragment no content view of its own; the settings screen is
        // opened straight away instead.
        this.requestUsageAccess();
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();

    }

    @Override
    public void onResume() {
        super.onResume();
        app.logging.Logger2 logger = app.logging.Loggers.defaultLogger;
        Object[] formatArgs = new Object[0];
        logger.getClass();
        app.logging.Logger2.logDebug(formatArgs);

        boolean granted = false;
        // With no attached activity, granted stays false, so only the grantClicked branch can run.
        FragmentActivity activity = this.getActivity();

        if (activity != null)
            granted = FileUtils2.hasUsageStatsPermission(activity);

        if (granted) {
            this.grantClicked = false;
            HostActivity item = this.pendingItem;

            if (item != null) {
                DuplicatedDataViewModel registry = this.usageRegistry;

                if (registry != null)
                    registry.onUsageAccessGranted(item);
            }

            this.dismiss();
        } else if (this.grantClicked) {
            this.grantClicked = false;
            this.dismiss();
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();

        if (dialog != null) {
            // Same sizing as the system-settings sheet, 85% of screen width; a 1440-pixel display
            // gives 1224 pixels.
            int width = (new Rect(0, 0, Resources.getSystem().getDisplayMetrics().widthPixels, Resources.getSystem().getDisplayMetrics().heightPixels)).width();

            if (this.getDialog() != null && this.getDialog().getWindow() != null)
                this.getDialog().getWindow().setLayout((int) ((float) width * 0.85f), -2);
            
        }

    }
}
