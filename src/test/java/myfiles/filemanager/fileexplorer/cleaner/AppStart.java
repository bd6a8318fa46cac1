package myfiles.filemanager.fileexplorer.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.os.storage.StorageManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;

import app.util3.FileUtils2;
import extra.blue.line.adsmanager.InterDelayTimer;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.StorageVolumeBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Starts the app as Android starts it, with Robolectric as its host: the launcher activity, then each
 * activity that the shown one starts, in turn. On a screen named in {@code taps} the view with that id
 * name is tapped, as a user would, when it shows and the screen goes nowhere by itself. Each screen's visible texts are printed and
 * a PNG of it is written under target/screens/.
 */
public final class AppStart {
    /** How many starts this process has run; it numbers the PNGs (run-screen-name.png). */
    private static int runs;

    private AppStart() {
    }

    /**
     * What Android has in place before the app's first screen: a new process (the app's once-per-process
     * preferences holder empty), the primary shared storage volume, mounted and empty (the app not yet
     * allowed all-files access), and the manifest's content providers (androidx.startup's initializers
     * among them).
     */
    public static void startProcess(Application app) throws Exception {
        Field held = FileUtils2.class.getDeclaredField("preferences");
        held.setAccessible(true);
        held.set(null, null);
        addPrimaryStorage(app);
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        newProcess(app);
        startProviders(app);
    }

    /**
     * What a new process starts with, which this JVM keeps from the tests before: androidx.startup not yet
     * run (so the manifest's initializers run for this application), the process lifecycle not yet started
     * (observed by what this application's onCreate registered) and no interstitial shown yet.
     */
    static void newProcess(Application app) throws Exception {
        set(AppInitializer.class, null, "sInstance", null);
        ProcessLifecycleOwner owner = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
        LifecycleRegistry registry = new LifecycleRegistry(owner);
        set(ProcessLifecycleOwner.class, owner, "registry", registry);
        set(ProcessLifecycleOwner.class, owner, "startedCounter", 0);
        set(ProcessLifecycleOwner.class, owner, "resumedCounter", 0);
        set(ProcessLifecycleOwner.class, owner, "pauseSent", true);
        set(ProcessLifecycleOwner.class, owner, "stopSent", true);
        Field callbacks = Application.class.getDeclaredField("mActivityLifecycleCallbacks");
        callbacks.setAccessible(true);
        for (Object callback : (List<?>) callbacks.get(app)) {
            if (callback instanceof LifecycleObserver) {
                registry.addObserver((LifecycleObserver) callback);
            }
        }
        InterDelayTimer.INSTANCE.setLastShowTimeInMillis(0L);
    }

    private static void set(Class<?> cls, Object target, String name, Object value) throws Exception {
        Field field = cls.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    /** Runs from the launcher until no new activity starts, or after {@code limit} screens. */
    public static List<Activity> run(Application app, Class<? extends Activity> launcher, Map<String, String> taps,
                                     int limit) throws Exception {
        runs++;
        List<Activity> screens = new ArrayList<>();
        Intent next = new Intent(app, launcher);
        while (next != null && screens.size() < limit) {
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, next).setup().get();
            screens.add(activity);
            next = waitForNext(app, 2);
            show(activity, runs + "-" + screens.size());
            String tap = taps.get(activity.getClass().getSimpleName());
            View button = tap == null ? null
                    : activity.findViewById(activity.getResources().getIdentifier(tap, "id", app.getPackageName()));
            if (next == null && button != null && button.isShown()) {
                button.performClick();
            }
            if (next == null) {
                next = waitForNext(app, 20);
            }
        }
        return screens;
    }

    /** Creates the manifest's content providers, as Android does when it starts the app's process. */
    static void startProviders(Application app) throws Exception {
        ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers;
        for (ProviderInfo info : providers == null ? new ProviderInfo[0] : providers) {
            Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(ContentProvider.class)).create(info);
        }
    }

    /** Gives the host the primary shared storage volume that every device has. */
    static void addPrimaryStorage(Application app) {
        File primary = ShadowEnvironment.addExternalDir("emulated-" + System.nanoTime());
        ShadowEnvironment.setExternalStorageDirectory(primary.toPath());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        StorageManager storage = app.getSystemService(StorageManager.class);
        shadowOf(storage).addStorageVolume(new StorageVolumeBuilder("primary", primary,
                "Internal shared storage", Process.myUserHandle(), Environment.MEDIA_MOUNTED)
                .setIsPrimary(true).setIsEmulated(true).build());
    }

    /** Lets the main looper's clock run (timers, animations, posted work) until an activity starts. */
    static Intent waitForNext(Application app, int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 4; i++) {
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null) {
                return started;
            }
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
        return shadowOf(app).getNextStartedActivity();
    }

    /** Prints the screen's visible texts and writes a PNG of it. */
    public static void show(Activity activity, String index) throws Exception {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("== " + activity.getClass().getSimpleName() + ": " + texts);
        int width = 1080, height = 2160;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        String name = index + "-" + activity.getClass().getSimpleName() + ".png";
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The texts of the visible TextViews under {@code view}, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collectTexts(view, texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    /** Taps the shown view with that id name, as a user would. */
    static void tap(Activity activity, String idName) {
        View view = activity.findViewById(activity.getResources().getIdentifier(idName, "id", activity.getPackageName()));
        assertNotNull(idName, view);
        assertTrue(idName + " shown", view.isShown());
        view.performClick();
    }

    /**
     * Taps the middle of the view's drawn area as a finger does, once it is scrolled into sight: the
     * touch goes to its window, and whatever the window shows there takes it. The view must be shown and
     * have a size.
     */
    static void touch(View view) {
        idle(0);
        assertTrue("shown", view.isShown());
        assertTrue("has a size", view.getWidth() > 0 && view.getHeight() > 0);
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        idle(0);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        idle(0);
    }

    /** The next activity the app starts, which must be of the given class. */
    static Intent next(Class<? extends Activity> expected) throws Exception {
        Intent started = waitForNext(org.robolectric.RuntimeEnvironment.getApplication(), 10);
        assertNotNull("nothing started, expected " + expected.getSimpleName(), started);
        assertEquals(expected.getName(), started.getComponent().getClassName());
        return started;
    }

    /** A layout pass over the screen, at a phone's size, so its lists bind their rows. */
    static void layOut(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2160, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2160);
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets the main looper run, and background work finish, until the condition holds (20 s at most). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle(100);
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    /** Writes a small blue PNG picture at file. */
    static File writeImage(File file) throws Exception {
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(android.graphics.Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
