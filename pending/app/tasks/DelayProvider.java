/*
 * Chooses once, when the class loads, which Delay is stored in MainDelay. It uses the shared
 * DelayScheduler unless the kotlinx.coroutines.main.delay property reads true and the main
 * dispatcher itself implements Delay.
 */
package app.tasks;

import app.crash.HandlerDispatcher;

public abstract class DelayProvider {
    public static final Delay MainDelay;

    static {
        Delay delay;
        int i = kotlinx.coroutines.internal.u_2.a;
        String str = null;
        try {
            str = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException unused) {
        }
        if (str != null ? !Boolean.parseBoolean(str) : true) {
            delay = DelayScheduler.instance;
        } else {
            kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.defaultDispatcher;
            MainDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
            HandlerDispatcher immediate = mainDispatcher instanceof HandlerDispatcher ? ((HandlerDispatcher) mainDispatcher).immediate : null;
            delay = !(mainDispatcher instanceof Delay) ? DelayScheduler.instance : (Delay) mainDispatcher;
        }
        MainDelay = delay;
    }
}
