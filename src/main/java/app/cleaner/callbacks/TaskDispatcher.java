/*
 * A no-argument provider whose result depends on selector, with one shared instance for each
 * selector from 0 to 21. Selectors 0, 2, 4, 5 and 6 return Unit; 1 calls
 * InterDelayTimer.isDelaySpent(false); and 3 logs. Selectors 7, 8, 9, 14, 17 and the default build
 * a new SecureFileStore from ErrorLogger.R(), while 10, 12, 15 and 18 create a
 * FileBrowserViewModel. Selectors 11, 13, 16 and 19 return the shared provider one selector lower,
 * and invoking that provider yields a new view model. Selector 20 returns a hidden folder under
 * external storage, creating it first if needed.
 */
package app.cleaner.callbacks;

import android.os.Environment;

import app.browser.FileBrowserViewModel;

import extra.blue.line.adsmanager.InterDelayTimer;

import app.almetix.SecureFileStore;

import java.io.File;
import java.io.IOException;

public final class TaskDispatcher extends kotlin.jvm.internal.Lambda implements app.callbacks.ValueProvider {
    /**
     * The constants are built in declaration order during class initialization, so the instances
     * returned by selectors 11, 13, 16 and 19 already exist when provide runs.
     */
    public static final TaskDispatcher PLAIN_TASK_0 = new TaskDispatcher(0);
    public static final TaskDispatcher PLAIN_TASK_1 = new TaskDispatcher(1);
    public static final TaskDispatcher PLAIN_TASK_2 = new TaskDispatcher(2);
    public static final TaskDispatcher PLAIN_TASK_3 = new TaskDispatcher(3);
    public static final TaskDispatcher PLAIN_TASK_4 = new TaskDispatcher(4);
    public static final TaskDispatcher PLAIN_TASK_5 = new TaskDispatcher(5);
    public static final TaskDispatcher PLAIN_TASK_6 = new TaskDispatcher(6);
    public static final TaskDispatcher PLAIN_TASK_7 = new TaskDispatcher(7);
    public static final TaskDispatcher PLAIN_TASK_8 = new TaskDispatcher(8);
    public static final TaskDispatcher PLAIN_TASK_9 = new TaskDispatcher(9);
    public static final TaskDispatcher PLAIN_TASK_10 = new TaskDispatcher(10);
    public static final TaskDispatcher PLAIN_TASK_11 = new TaskDispatcher(11);
    public static final TaskDispatcher PLAIN_TASK_12 = new TaskDispatcher(12);
    public static final TaskDispatcher PLAIN_TASK_13 = new TaskDispatcher(13);
    public static final TaskDispatcher PLAIN_TASK_14 = new TaskDispatcher(14);
    public static final TaskDispatcher PLAIN_TASK_15 = new TaskDispatcher(15);
    public static final TaskDispatcher PLAIN_TASK_16 = new TaskDispatcher(16);
    public static final TaskDispatcher PLAIN_TASK_17 = new TaskDispatcher(17);
    public static final TaskDispatcher PLAIN_TASK_18 = new TaskDispatcher(18);
    public static final TaskDispatcher PLAIN_TASK_19 = new TaskDispatcher(19);
    public static final TaskDispatcher PLAIN_TASK_20 = new TaskDispatcher(20);
    public static final TaskDispatcher PLAIN_TASK_21 = new TaskDispatcher(21);
    /**
     * Fixed at construction; 21 and any value outside 0 to 20 take the default branch.
     */
    public final int selector;

    @Override
    public final Object provide() {
        switch (selector) {
            case 0:
                return kotlin.Unit.INSTANCE;
            case 1:
                InterDelayTimer.INSTANCE.isDelaySpent(false);
                return kotlin.Unit.INSTANCE;
            case 2:
                return kotlin.Unit.INSTANCE;
            case 3:
                app.logging.Logger2.logDebug(new Object[0]);
                return kotlin.Unit.INSTANCE;
            case 4:
                return kotlin.Unit.INSTANCE;
            case 5:
                return kotlin.Unit.INSTANCE;
            case 6:
                return kotlin.Unit.INSTANCE;
            case 7:
                // Each call builds a new SecureFileStore, so separate calls never share one store.
                return new SecureFileStore(app.immutable.ErrorLogger.R());
            case 8:
                return new SecureFileStore(app.immutable.ErrorLogger.R());
            case 9:
                return new SecureFileStore(app.immutable.ErrorLogger.R());
            case 10:
                return new FileBrowserViewModel();
            case 11:
                // Returns the provider, not a view model; each invocation of PLAIN_TASK_10 creates
                // a fresh FileBrowserViewModel.
                return PLAIN_TASK_10;
            case 12:
                return new FileBrowserViewModel();
            case 13:
                return PLAIN_TASK_12;
            case 14:
                return new SecureFileStore(app.immutable.ErrorLogger.R());
            case 15:
                return new FileBrowserViewModel();
            case 16:
                return PLAIN_TASK_15;
            case 17:
                return new SecureFileStore(app.immutable.ErrorLogger.R());
            case 18:
                return new FileBrowserViewModel();
            case 19:
                return PLAIN_TASK_18;
            case 20: {
                // The folder sits directly under the external storage root, and its leading dot
                // hides it from ordinary directory listings.
                File file = new File(Environment.getExternalStorageDirectory(), ".FilesManager_PrivateData");
                if (!file.exists()) {
                    // The result of mkdirs is not checked; if the folder could not be made,
                    // createNewFile below fails with IOException, which is rethrown unchecked.
                    file.mkdirs();
                    try {
                        // An empty .nomedia file tells the Android media scanner to skip the
                        // folder; it is only created together with a new folder, so an existing
                        // folder without one is left unchanged.
                        new File(file, ".nomedia").createNewFile();
                    } catch (IOException e) {
                        throw sneakyThrow(e);
                    }
                }
                // The same File object is returned whether or not the folder now exists on disk.
                return file;
            }
            default:
                return new SecureFileStore(app.immutable.ErrorLogger.R());
        }
    }

    public TaskDispatcher(int i) {
        // The 0 passed to the Kotlin Lambda base records that provide takes no arguments.
        super(0);
        this.selector = i;
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the checked IOException propagates unchanged without a
        // declaration.
        throw (T) thrown;
    }
}
