/*
 * A zero-argument provider whose integer kind picks what provide returns. It can return system
 * services and objects from ErrorLogger.getApplication(), fresh lists, DuplicateAdapter or
 * FileBrowserViewModel instances, or two of its own shared instances. In the remaining cases it
 * runs side effects and returns UnitValue.UNIT_VALUE. The shared instances are static fields, each
 * built with a fixed kind. Kinds 5 to 9 and 11 have no static field here, so they are reached only
 * by calling the constructor. runSideEffects switches on the same kind, so an instance's behaviour
 * is fixed for its whole life.
 */
package app.controls;

import android.app.Application;
import android.content.ClipboardManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.PowerManager;
import android.os.storage.StorageManager;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import extra.blue.line.adsmanager.InterDelayTimer;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import app.browser.FileBrowserViewModel;
import app.callbacks.ValueProvider;
import checks.NullChecks;
import app.cleanable.ui.DuplicateAdapter;
import androidx.core.os.ExecutorCompat;
import app.immutable.ErrorLogger;
import app.prefs2.AppPreferences;
import app.logging.Loggers;
import reflection.LambdaBase;
import app.core.types.UnitValue;

public final class ProviderFactory extends LambdaBase implements ValueProvider {

    public static final ProviderFactory UNIT_ACTION =
            new ProviderFactory(0);
    public static final ProviderFactory DELAY_RESET_ACTION =
            new ProviderFactory(1);
    public static final ProviderFactory CLIPBOARD_SERVICE =
            new ProviderFactory(2);
    public static final ProviderFactory CONTENT_RESOLVER =
            new ProviderFactory(3);
    public static final ProviderFactory SHARED_PREFERENCES =
            new ProviderFactory(4);
    public static final ProviderFactory STORAGE_MANAGER =
            new ProviderFactory(10);

    public static final ProviderFactory EMPTY_LIST =
            new ProviderFactory(12);
    public static final ProviderFactory EMPTY_LIST_ALT =
            new ProviderFactory(13);
    public static final ProviderFactory CANCEL_ACTION =
            new ProviderFactory(14);
    public static final ProviderFactory RESET_ACTION =
            new ProviderFactory(15);
    public static final ProviderFactory MODEL_FACTORY =
            new ProviderFactory(16);
    public static final ProviderFactory MODEL_FACTORY_ALT =
            new ProviderFactory(17);
    public static final ProviderFactory CLEAR_ACTION =
            new ProviderFactory(18);
    public static final ProviderFactory CLEAR_ACTION_ALT =
            new ProviderFactory(19);
    public static final ProviderFactory QUEUE_ACTION =
            new ProviderFactory(20);
    public static final ProviderFactory DELAY_LOG_ACTION =
            new ProviderFactory(21);
    public static final ProviderFactory SYNC_ACTION =
            new ProviderFactory(22);
    public static final ProviderFactory NULL_HOLDER =
            new ProviderFactory(23);
    public static final ProviderFactory NULL_HOLDER_ALT =
            new ProviderFactory(24);
    public static final ProviderFactory DATA_FACTORY =
            new ProviderFactory(25);
    public static final ProviderFactory DATA_FACTORY_ALT =
            new ProviderFactory(26);
    public static final ProviderFactory WINDOW_ACTION =
            new ProviderFactory(27);
    public static final ProviderFactory WINDOW_ACTION_ALT =
            new ProviderFactory(28);
    public static final ProviderFactory SCOPE_ACTION =
            new ProviderFactory(29);
    /**
     * Any int is accepted. Values not listed in provide, including 29, fall to its default branch.
     */
    public final int kind;

    public ProviderFactory(final int i) {
        super(0);
        kind = i;
    }

    @Override
    public final Object provide() {
        // The two static providers are read before the switch. Kinds 24 and 26 return those shared
        // objects instead of building anything, so NULL_HOLDER_ALT.provide() returns NULL_HOLDER
        // itself.
        final UnitValue unit = UnitValue.UNIT_VALUE;
        final ProviderFactory nullHolder = NULL_HOLDER;
        final ProviderFactory dataFactory = DATA_FACTORY;
        final int arg_value = kind;
        switch(arg_value) {
            // Kinds 0, 1, 14, 15, 18 to 22, 27, 28 and the default all go through runSideEffects
            // and return the unit value. Only what runSideEffects does differs between them.
            case 0: {
                runSideEffects();
                return unit;
            }
            case 1: {
                runSideEffects();
                return unit;
            }
            case 2: {
                // ContextCompat.getSystemService returns null when the service is not available,
                // so callers of the service kinds must allow for null.
                return (ClipboardManager) ContextCompat.getSystemService(ErrorLogger.getApplication(), ClipboardManager.class);
            }
            case 3: {
                return ErrorLogger.getApplication().getContentResolver();
            }
            case 4: {
                final Application context = ErrorLogger.getApplication();
                final String packageName = context.getPackageName();
                // Mode 0 is Context.MODE_PRIVATE. A package named p opens the file
                // "p_preferences".
                return context.getSharedPreferences(packageName + "_preferences", 0);
            }
            case 5: {
                return (InputMethodManager) ContextCompat.getSystemService(ErrorLogger.getApplication(), InputMethodManager.class);
            }
            case 6: {
                final Application context = ErrorLogger.getApplication();
                Executor executor;
                // On API 28 and above the context's main executor is used. Older releases wrap a
                // Handler on the main looper with ExecutorCompat. Either way, submitted tasks run
                // on the main thread.
                if (Build.VERSION.SDK_INT >= 28) {
                    executor = context.getMainExecutor();
                } else {
                    final Handler handler = new Handler(context.getMainLooper());
                    executor = ExecutorCompat.create(handler);
                }

                NullChecks.checkExpression(executor, "getMainExecutor(this)");
                return executor;
            }
            case 7: {
                final Application application = ErrorLogger.getApplication();
                // A new AppPreferences is built on each call, around the application context.
                return (new AppPreferences(application));
            }
            case 8: {
                return ErrorLogger.getApplication().getPackageManager();
            }
            case 9: {
                return (PowerManager) ContextCompat.getSystemService(ErrorLogger.getApplication(), PowerManager.class);
            }
            case 10: {
                return (StorageManager) ContextCompat.getSystemService(ErrorLogger.getApplication(), StorageManager.class);
            }
            case 11: {
                return (WifiManager) ContextCompat.getSystemService(ErrorLogger.getApplication(), WifiManager.class);
            }

            case 12: {
                // Kinds 12 and 13 each return a new empty list per call, so no two callers share
                // one.
                return new ArrayList();
            }
            case 13: {
                return new ArrayList();
            }
            case 14: {
                runSideEffects();
                return unit;
            }
            case 15: {
                runSideEffects();
                return unit;
            }
            case 16: {
                // Kinds 16 and 17 both build a new DuplicateAdapter on every call.
                return new DuplicateAdapter();
            }
            case 17: {
                return new DuplicateAdapter();
            }
            case 18: {
                runSideEffects();
                return unit;
            }
            case 19: {
                runSideEffects();
                return unit;
            }
            case 20: {
                runSideEffects();
                return unit;
            }
            case 21: {
                runSideEffects();
                return unit;
            }
            case 22: {
                runSideEffects();
                return unit;
            }
            case 23: {
                // Kinds 23 and 25 build a new view model per call. Their neighbours 24 and 26 hand
                // back static providers instead.
                return new FileBrowserViewModel();
            }
            case 24: {
                return nullHolder;
            }
            case 25: {
                return new FileBrowserViewModel();
            }
            case 26: {
                return dataFactory;
            }
            case 27: {
                runSideEffects();
                return unit;
            }
            case 28: {
                runSideEffects();
                return unit;
            }
            // Covers 29 and every unlisted kind. runSideEffects does nothing for them, so only the
            // unit value comes back.
            default:
                runSideEffects();
                return unit;
        }
    }

    /**
     * Kind 1 calls the InterDelayTimer. Kinds 14, 15, 18, 19, 20, 22, 27 and 28 log an empty
     * warning. Kind 21 does both, timer first. Any other kind, such as 0 or 29, does nothing.
     */
    public final void runSideEffects() {
        switch (kind) {
            case 1:
                InterDelayTimer.INSTANCE.isDelaySpent(false);
                return;

            case 15:
            case 18:
            case 14:
            case 19:
                Loggers.defaultLogger.logWarn(new Object[0]);
                return;

            case 20:
                Loggers.defaultLogger.logWarn(new Object[0]);
                return;
            case 21:
                // The timer call comes before the warning, in the same order as kind 1 followed by
                // the logging kinds.
                InterDelayTimer.INSTANCE.isDelaySpent(false);
                Loggers.defaultLogger.logWarn(new Object[0]);
                return;
            case 22:
                Loggers.defaultLogger.logWarn(new Object[0]);
                return;
            case 27:
                Loggers.defaultLogger.logWarn(new Object[0]);
                return;
            case 28:
                Loggers.defaultLogger.logWarn(new Object[0]);
                return;
            default:
                return;
        }
    }
}
