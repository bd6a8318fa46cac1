package myfiles.filemanager.fileexplorer.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static myfiles.filemanager.fileexplorer.cleaner.AppStart.idle;
import static myfiles.filemanager.fileexplorer.cleaner.AppStart.layOut;
import static myfiles.filemanager.fileexplorer.cleaner.AppStart.next;
import static myfiles.filemanager.fileexplorer.cleaner.AppStart.tap;
import static myfiles.filemanager.fileexplorer.cleaner.AppStart.touch;
import static myfiles.filemanager.fileexplorer.cleaner.AppStart.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.cleaner.callbacks.AppGlobals;
import app.handlers.AppUtils;
import app.util3.FileUtils2;
import bls.filesmanager.easy.R;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.internal.measurement.m3_2;
import extra.blue.line.adsmanager.aoa.AppOpenManager;
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.HomeActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.ImageViewerActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.ImagesVideosActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.SubscriptionInternalActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.SettingsActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.almeTix.AlmeTixActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.almeTix.OtpPassActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.almeTix.RecoveryEmailActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.almeTix.SecureDataActivity;

/**
 * The secure folder and settings jobs, each from the screen the user starts it from: set a PIN and
 * open the secure folder with it, be asked for it again on coming back (with the app-open ad), hide a file
 * and restore it, set a recovery e-mail and reset a forgotten PIN with it, no second interstitial within the
 * delay, change the language. Run with
 * {@code mvn -B test -Dtest=SecureSettingsJobsTest}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SecureSettingsJobsTest {
    private Application app;

    @Before
    public void startProcess() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppStart.startProcess(app);
    }

    /**
     * Settings → secure folder → get started → the PIN typed twice is saved and the folder enabled;
     * the secure folder row then asks for the PIN, and the same PIN opens the secure folder.
     */
    @Test
    public void aNewPinIsSavedAndThenOpensTheSecureFolder() throws Exception {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                new Intent(app, SettingsActivity.class)).setup().get();
        tap(settings, "settings_secure_holder");
        AlmeTixActivity getStarted = Robolectric.buildActivity(AlmeTixActivity.class,
                next(AlmeTixActivity.class)).setup().get();
        waitFor(() -> getStarted.getBinding().settings.getRoot().getVisibility() == View.GONE);
        tap(getStarted, "secondaryButton");

        OtpPassActivity create = Robolectric.buildActivity(OtpPassActivity.class, next(OtpPassActivity.class)).setup().get();
        typePin(create, "2580");
        typePin(create, "2580");
        assertEquals("2580", FileUtils2.getPreferences(app).getPin());
        assertTrue(FileUtils2.getPreferences(app).isAlmeTixEnabled());
        // The recovery e-mail prompt: Cancel warns once more, and that warning's OK opens the e-mail screen.
        touch(ShadowDialog.getLatestDialog().findViewById(R.id.cancel_IDDelete));
        Dialog warning = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.pin_desc), ((TextView) warning.findViewById(R.id.back_bottom_desc_txt)).getText().toString());
        touch(warning.findViewById(R.id.ok_IDDelete));
        next(RecoveryEmailActivity.class);

        tap(settings, "settings_secure_holder");
        OtpPassActivity enter = Robolectric.buildActivity(OtpPassActivity.class, next(OtpPassActivity.class)).setup().get();
        typePin(enter, "2580");
        next(SecureDataActivity.class);
        assertTrue(enter.isFinishing());
    }

    /**
     * With a PIN set and free space on the storage: the image viewer's "move to secure folder" asks for the PIN and moves the
     * picture out of its folder into the secure folder; the secure folder lists it, and restoring
     * it puts it back where it was.
     */
    @Test
    public void aPictureHiddenInTheSecureFolderLeavesItsFolderAndIsRestoredThere() throws Exception {
        app.getSharedPreferences("Prefs", 0).edit().putString("secure_folder_pin", "1357")
                .putBoolean("is_secure_folder_enable", true).commit();
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1 << 20, 1 << 19, 1 << 19);
        File picture = new File(Environment.getExternalStorageDirectory(), "Pictures/beach.png");
        picture.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        AppGlobals.items = new ArrayList<>(List.of(picture.getPath()));
        Intent view = new Intent(app, ImageViewerActivity.class);
        AppUtils.putImageViewerExtras(view, 0);
        Activity viewer = Robolectric.buildActivity(ImageViewerActivity.class, view).setup().get();
        idle(500);
        tap(viewer, "idMoreMenuImageViewer");
        PopupWindow menu = shadowOf(app).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.idMoveToAlmeTixMenu).performClick();

        Intent askPin = next(OtpPassActivity.class);
        assertTrue(askPin.getBooleanExtra("is_moving_items", false));
        typePin(Robolectric.buildActivity(OtpPassActivity.class, askPin).setup().get(), "1357");
        File hidden = new File(Environment.getExternalStorageDirectory(), ".FilesManager_PrivateData/beach.png.secure");
        waitFor(() -> !picture.exists() && hidden.exists() && viewer.isFinishing());

        SecureDataActivity secure = Robolectric.buildActivity(SecureDataActivity.class,
                new Intent(app, SecureDataActivity.class)).setup().get();
        RecyclerView list = secure.getBinding().listView;
        waitFor(() -> secure.getAdapter().differ.getCurrentList().size() == 1);
        layOut(secure);
        assertEquals(1, list.getChildCount());
        assertTrue(AppStart.texts(list).toString(), AppStart.texts(list).toString().contains("beach.png"));
        list.getChildAt(0).findViewById(R.id.itemLayout).performLongClick();
        idle(200);
        secure.getBinding().iconThree.performClick();
        touch(ShadowDialog.getLatestDialog().findViewById(R.id.ok_IDDelete));
        waitFor(() -> picture.exists() && !hidden.exists() && !secure.isDeleting
                && !secure.getBinding().idDoneAnimationViewMain.isShown());
    }

    /**
     * With a PIN set, the secure folder opened from Settings with the PIN; the user leaves the app and comes
     * back: the app-open ad shows, the PIN is asked again, and the PIN opens the folder again.
     */
    @Test
    public void comingBackToTheSecureFolderShowsTheAppOpenAdAndAsksForThePin() throws Exception {
        setPin("1357", "");
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class,
                new Intent(app, SettingsActivity.class)).setup();
        tap(settings.get(), "settings_secure_holder");
        ActivityController<OtpPassActivity> enter = Robolectric.buildActivity(OtpPassActivity.class,
                next(OtpPassActivity.class)).setup();
        settings.pause().stop();
        typePin(enter.get(), "1357");
        ActivityController<SecureDataActivity> secure = Robolectric.buildActivity(SecureDataActivity.class,
                next(SecureDataActivity.class)).setup();
        enter.pause().stop().destroy();
        idle(1000);
        AppOpenManager ads = ((FileManagerApp) app).adManager;
        AppOpenAd loaded = ads.appOpenAd;
        assertNotNull("no app-open ad loaded", loaded);

        secure.pause().stop();
        idle(1000);
        secure.restart().resume();
        Intent askPin = next(OtpPassActivity.class);
        assertNotNull("the app-open ad was not shown", loaded.getFullScreenContentCallback());
        assertNotSame(loaded, ads.appOpenAd);
        OtpPassActivity again = Robolectric.buildActivity(OtpPassActivity.class, askPin).setup().get();
        typePin(again, "1357");
        assertTrue(again.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /**
     * Secure folder → menu → set recovery email: an invalid address is refused; a valid one, typed again on
     * the confirm step, is saved.
     */
    @Test
    public void aRecoveryEmailTypedTwiceIsSaved() throws Exception {
        setPin("1357", "");
        SecureDataActivity secure = Robolectric.buildActivity(SecureDataActivity.class,
                new Intent(app, SecureDataActivity.class)).setup().get();
        idle(300);
        tap(secure, "idMoreMenu");
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.idSecureSetRecoveryEmail).performClick();
        RecoveryEmailActivity screen = Robolectric.buildActivity(RecoveryEmailActivity.class,
                next(RecoveryEmailActivity.class)).setup().get();
        screen.getBinding().emailInput.setText("me@example");
        tap(screen, "resetGroup");
        assertEquals("Enter a valid email", ShadowToast.getTextOfLatestToast());
        screen.getBinding().emailInput.setText("me@example.com");
        tap(screen, "resetGroup");
        screen.getBinding().emailInput.setText("me@example.com");
        tap(screen, "recoveryGroup");
        assertEquals("me@example.com", FileUtils2.getPreferences(app).getRecoveryEmail());
        assertTrue(screen.isFinishing());
    }

    /** The PIN screen's "forgot PIN" → the saved recovery address → a new PIN typed twice opens the folder. */
    @Test
    public void forgotPinWithTheSavedEmailSetsANewPinThatOpensTheFolder() throws Exception {
        setPin("1357", "me@example.com");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                new Intent(app, SettingsActivity.class)).setup().get();
        tap(settings, "settings_secure_holder");
        OtpPassActivity enter = Robolectric.buildActivity(OtpPassActivity.class, next(OtpPassActivity.class)).setup().get();
        idle(300);
        tap(enter, "forgotPassBtn");
        RecoveryEmailActivity forgot = Robolectric.buildActivity(RecoveryEmailActivity.class,
                next(RecoveryEmailActivity.class)).setup().get();
        forgot.getBinding().emailInput.setText("me@example.com");
        tap(forgot, "recoveryGroup");
        OtpPassActivity reset = Robolectric.buildActivity(OtpPassActivity.class, next(OtpPassActivity.class)).setup().get();
        typePin(reset, "2468");
        typePin(reset, "2468");
        next(SecureDataActivity.class);
        assertEquals("2468", FileUtils2.getPreferences(app).getPin());
    }

    /**
     * Home's Images card, then back, twice a few seconds apart: the first back shows the interstitial, the
     * second, within show_delay_timer_time (30 s), does not. (Back at the internal-storage root takes the same
     * show path, but this host's storage root is no /storage/emulated/0 there, so back goes up a folder.)
     */
    @Test
    public void aSecondVisitWithinTheDelayShowsNoInterstitial() throws Exception {
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        Robolectric.setupContentProvider(MediaHost.class, "media");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup().get();
        idle(1000);
        for (int visit = 0; visit < 2; visit++) {
            tap(home, "cardImages");
            ImagesVideosActivity images = Robolectric.buildActivity(ImagesVideosActivity.class,
                    next(ImagesVideosActivity.class)).setup().get();
            idle(1000);
            images.getOnBackPressedDispatcher().onBackPressed();
            idle(1000);
            assertTrue(images.isFinishing());
        }
        long shown = ShadowLog.getLogsForTag("InAppInter").stream().filter(log -> log.msg.equals("Show ")).count();
        assertEquals(1, shown);
    }

    /**
     * Settings → language: the language picked in the sheet and confirmed is the saved one, and Home
     * then shows its texts in it (Türkçe, then English again).
     */
    @Test
    public void theLanguagePickedInSettingsIsSaved() throws Exception {
        for (String[] pick : new String[][] {{"Türkçe", "tr", "Belgeler"}, {"English", "en", "Documents"}}) {
            ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class,
                    new Intent(app, SettingsActivity.class)).setup();
            tap(controller.get(), "settings_language_holder");
            Dialog sheet = ShadowDialog.getLatestDialog();
            assertTrue(sheet.isShowing());
            RecyclerView languages = sheet.findViewById(R.id.languageRVID);
            waitFor(() -> languages.getChildCount() > 0);
            View chosen = null;
            for (int i = 0; i < languages.getChildCount(); i++) {
                View row = languages.getChildAt(i);
                if (pick[0].contentEquals(((TextView) row.findViewById(R.id.lannguageItemName)).getText())) {
                    chosen = row.findViewById(R.id.languageItem);
                }
            }
            assertNotNull(chosen);
            chosen.performClick();
            idle(100);
            sheet.findViewById(R.id.idBtnOkay).performClick();
            idle(300);
            assertEquals(pick[1], FileUtils2.getPreferences(app).getLanguage());
            assertEquals(pick[1], app.getSharedPreferences("Prefs", 0).getString("languageSelected", null));
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup().get();
            idle(1000);
            List<String> texts = AppStart.texts(home.getWindow().getDecorView());
            assertTrue(texts.toString(), texts.contains(pick[2]));
        }
    }

    /**
     * Home's Pro card opens the subscription screen; with no purchase from the billing client the
     * screen stays open on the yearly plan and the user stays not premium.
     */
    @Test
    public void theProCardOpensTheSubscriptionScreenUnpaid() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup().get();
        idle(1000);
        tap(home, "idProHome");
        Intent started = next(SubscriptionInternalActivity.class);
        assertFalse(started.getBooleanExtra("is_from_splash", true));
        SubscriptionInternalActivity subscription = Robolectric.buildActivity(SubscriptionInternalActivity.class, started).setup().get();
        idle(3000);
        assertFalse(subscription.isFinishing());
        assertTrue(subscription.findViewById(R.id.idSubscYearly).isSelected());
        assertFalse(m3_2.i(app));
        assertFalse(FileUtils2.getPreferences(app).isPremium());
    }

    private void setPin(String pin, String recoveryEmail) {
        app.getSharedPreferences("Prefs", 0).edit().putString("secure_folder_pin", pin)
                .putBoolean("is_secure_folder_enable", true).putString("user_recovery_email", recoveryEmail).commit();
    }

    private void typePin(OtpPassActivity screen, String pin) throws Exception {
        idle(300);
        for (char digit : pin.toCharArray()) {
            tap(screen, "button" + digit);
        }
        idle(300);
    }
}
