/*
 * Checks storage-related permissions and can poll repeatedly on a java.util.Timer; the int mode
 * set by each constructor picks what the methods do. The two constructors that take a context and
 * a listener (modes 8 and 7) reject null arguments and create a main-looper Handler. The other
 * constructors store views in the same Object fields without checks. startPolling keeps a new
 * Timer in timer, and stopPolling cancels it and clears the Handler's queue. hasStorageAccess
 * chooses its check by mode.
 */
package app.binding;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import checks.NullChecks;
import app.dialogs.HandlerPostTask;
import app.dialogs.PermissionResultListener;
import app.logging.Logger2;
import app.logging.Loggers;

import java.util.Timer;

import app.util3.FileUtils2;

import myfiles.filemanager.fileexplorer.cleaner.view.activities.VideoPlayerViewPagerActivityInternal;

public final class StoragePermissionMonitor {

    /**
     * The fields are typed Object so that each mode can keep a different class in them. Every
     * method casts them back, so calling a method meant for another mode throws
     * ClassCastException.
     */
    public final Object context;
    public final Object listener;
    public final Object handler;
    /**
     * In the context modes this holds the polling Timer; in the view modes it holds a View, which
     * startPolling would overwrite.
     */
    public Object timer;
    /**
     * Only the AppCompatButton constructor sets this, to the same button it stores in handler.
     */
    public Object secondaryButton;
    // Set by each constructor; selects what the methods do.
    public final int mode;


    public StoragePermissionMonitor(Context context, PermissionResultListener listener) {
        // In mode 8, handler is bound to the main looper whatever thread builds the monitor.
        mode = 8;
        NullChecks.checkParam(context, "context");
        NullChecks.checkParam(listener, "listener");
        this.context = context;
        this.listener = listener;
        this.handler = new Handler(Looper.getMainLooper());
    }

    public StoragePermissionMonitor(VideoPlayerViewPagerActivityInternal context, VideoPlayerViewPagerActivityInternal listener) {
        // In mode 7, the same activity may be passed as both context and listener;
        // hasStorageAccess then checks the write-settings permission.
        mode = 7;
        NullChecks.checkParam(context, "context");
        NullChecks.checkParam(listener, "listener");
        this.context = context;
        this.listener = listener;
        this.handler = new Handler(Looper.getMainLooper());
    }

    public StoragePermissionMonitor(ConstraintLayout context, ImageView timer, TextView listener, TextView handler) {
        // In mode 1, the parameters hold a layout, an image and two text views despite their
        // names. None is null-checked and handler is not a Handler.
        mode = 1;
        this.context = context;
        this.timer = timer;
        this.listener = listener;
        this.handler = handler;
    }

    public StoragePermissionMonitor(ConstraintLayout context, AppCompatButton handler, ImageView timer, TextView listener) {
        // In mode 6, the button is stored twice, in handler and secondaryButton.
        mode = 6;
        this.context = context;
        this.handler = handler;
        this.secondaryButton = handler;
        this.timer = timer;
        this.listener = listener;
    }

    public StoragePermissionMonitor(ConstraintLayout context, View handler, TextView listener, View timer, int mode) {
        // The caller picks mode here; getLayout has a branch for mode 4, which none of the other
        // constructors sets.
        this.mode = mode;
        this.context = context;
        this.handler = handler;
        this.listener = listener;
        this.timer = timer;
    }

    /**
     * Each call creates a Timer and runs the task at once with zero delay. In mode 7 the task is
     * kind 0 and repeats every 100 ms; otherwise it is kind 1 every 200 ms. Call stopPolling
     * before calling this again, since the field keeps only the newest Timer and stopPolling
     * cancels only that one.
     */
    public final void startPolling() {
        switch (mode) {
            case 7:
                Timer timer = new Timer();
                timer.schedule(new HandlerPostTask(0, this), 0L, 100L);
                this.timer = timer;
                return;
            default:
                Timer timer2 = new Timer();
                timer2.schedule(new HandlerPostTask(1, this), 0L, 200L);
                this.timer = timer2;
                return;
        }
    }



    /**
     * Both branches do the same work. A null timer skips the cancel. handler must be a Handler,
     * which only modes 7 and 8 set; removeCallbacksAndMessages(null) drops every pending post and
     * message on it. A warning with no arguments is logged afterwards.
     */
    public final void stopPolling() {
        switch (mode) {
            case 7:
                Timer timer = (Timer) this.timer;
                if (timer != null) {
                    timer.cancel();
                }
                this.timer = null;
                ((Handler) this.handler).removeCallbacksAndMessages(null);
                Loggers.defaultLogger.getClass();
                Logger2.logWarn(new Object[0]);
                return;
            default:
                Timer timer2 = (Timer) this.timer;
                if (timer2 != null) {
                    timer2.cancel();
                }
                this.timer = null;
                ((Handler) this.handler).removeCallbacksAndMessages(null);
                Loggers.defaultLogger.getClass();
                Logger2.logWarn(new Object[0]);
                return;
        }
    }



    /**
     * Every branch returns context cast to ConstraintLayout, so this works only for instances
     * built by a view constructor.
     */
    public final ConstraintLayout getLayout() {
        switch (mode) {
            case 1:
                return (ConstraintLayout) this.context;
            case 4:
                return (ConstraintLayout) this.context;
            default:
                return (ConstraintLayout) this.context;
        }
    }


    /**
     * In mode 7 the result is whether the app may write system settings. In every other mode, API
     * 30 and above asks whether all-files access is granted; below 30 it compares the
     * WRITE_EXTERNAL_STORAGE check with 0, which is PERMISSION_GRANTED. For example, on API 29
     * with that permission granted, the result is true. context must be a Context in both paths.
     */
    public final boolean hasStorageAccess() {
        switch (mode) {
            case 7:
                Context context = (Context) this.context;
                Handler handler = FileUtils2.handler;
                NullChecks.checkParam(context, "<this>");
                return Settings.System.canWrite(context);
            default:
                return Build.VERSION.SDK_INT >= 30
                        ? Environment.isExternalStorageManager()
                        : ((Context) this.context).checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0;
        }
    }
}
