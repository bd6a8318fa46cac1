/*
 * Passes an exception on to the platform's uncaught-exception pre-handler, but only on Android API
 * levels 26 and 27. The static getter on `Thread` is found by reflection on the first qualifying
 * call and cached in `_preHandler`, which holds `this` as a marker until that lookup has run. Each
 * call then invokes the cached getter and, when it returns a handler, hands the exception to it
 * along with the current thread.
 */
package app.crash;

import android.os.Build;

import common.ContextKeys;
import app.coroutines.BaseExceptionHandler;
import coroutines.ExecutionContext;
import app.tasks.ExceptionHandlerCompat;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class UncaughtExceptionReporter extends BaseExceptionHandler implements ExceptionHandlerCompat {
    // Holds `this` until the pre-handler getter has been looked up, then the Method or null
    private volatile Object _preHandler = this;

    public UncaughtExceptionReporter() {
        super(ContextKeys.EXCEPTION_HANDLER);
    }

    // On API 26-27 also hands the exception to the platform's uncaught-exception pre-handler
    public void reportUncaught(ExecutionContext executionContext, Throwable exception) throws IllegalAccessException, InvocationTargetException {
        Method method;
        boolean usable = true;
        int sdk = Build.VERSION.SDK_INT;
        // The range is half-open, so SDK 26 and 27 pass while 25 or 28 make `usable` false and the
        // method does nothing.
        if (!(26 <= sdk && sdk < 28)) {
            usable = false;
        }
        if (usable) {
            Object obj = this._preHandler;
            // Any value other than the `this` marker means the lookup already ran; it may be a
            // cached `Method` or a cached null.
            if (obj != this) {
                method = (Method) obj;
            } else {
                Method method2 = null;
                try {
                    Method declaredMethod = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
                    int modifiers = declaredMethod.getModifiers();
                    // A getter that is not both public and static is dropped, leaving null to be
                    // cached.
                    if (!Modifier.isPublic(modifiers) || !Modifier.isStatic(modifiers)) {
                        usable = false;
                    }
                    if (!usable) {
                        declaredMethod = null;
                    }
                    method2 = declaredMethod;
                } catch (Throwable ignored) {
                }
                // A failed lookup caches null as well, so later calls never retry the reflection
                // and simply skip the handler.
                this._preHandler = method2;
                method = method2;
            }
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = null;
            // The null receiver works because the getter is static; any exception from `invoke`
            // propagates through the method's `throws` clause.
            Object invoke = method != null ? method.invoke((Object) null, new Object[0]) : null;
            // `instanceof` is false for null, so a getter that returns no handler leaves the local
            // null.
            if (invoke instanceof Thread.UncaughtExceptionHandler) {
                uncaughtExceptionHandler = (Thread.UncaughtExceptionHandler) invoke;
            }
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), exception);
            }
        }
    }
}
