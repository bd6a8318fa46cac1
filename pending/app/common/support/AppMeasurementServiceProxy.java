/*
 * Serves three roles, selected by kind and by which method is called. It opens raw resources as
 * AssetFileDescriptors through a, b and c. It writes service lifecycle events to a measurement
 * logger. Through zza it loads ads flag configuration once into a shared loader. Each logging
 * method fetches the logger afresh from the stored Context, and n builds a different object
 * depending on kind.
 */
package app.common.support;

import a6.b0_2;
import a6.t_2;
import a6.w_2;
import a6.x_2;

import app.util.b4_2;
import app.util.g3_2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.os.StrictMode;

import com.google.android.gms.ads.internal.client.zzba;

import gb.c1_2;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import ads.client.bridge.f6_2;
import ads.client.bridge.p_2;
import ads.client.bridge.q_2;
import ads.client.bridge.r_2;
import ads.client.bridge.s_2;
import ads.client.bridge.z_2;

public final class AppMeasurementServiceProxy implements x_2, a6.j, f6_2 {
    /**
     * Read only by n: 1 and 2 get their own branches, and every other value, including the 6 set
     * by the one-argument constructor, takes the default branch.
     */
    public final int kind;

    public Context context;

    public AppMeasurementServiceProxy(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    public AppMeasurementServiceProxy(Context context) {
        this.kind = 6;
        c1_2.i(context);
        this.context = context;
    }

    @Override
    public Class a() {
        return AssetFileDescriptor.class;
    }

    @Override
    public void b(Object obj) throws IOException {
        ((AssetFileDescriptor) obj).close();
    }

    /**
     * Opens the raw resource with the given id and ignores the theme. The caller owns the result
     * and closes it through b.
     */
    @Override
    public Object c(Resources resources, int i, Resources.Theme theme) {
        return resources.openRawResourceFd(i);
    }

    public void logServiceStart() {
        Context context = this.context;
        b4_2 instance = b4_2.s(context, null, null);
        g3_2 logger = instance.y;
        b4_2.k(logger);
        logger.O.a("Local AppMeasurementService is starting up");
    }

    public void logServiceStop() {
        Context context = this.context;
        b4_2 instance = b4_2.s(context, null, null);
        g3_2 logger = instance.y;
        b4_2.k(logger);
        logger.O.a("Local AppMeasurementService is shutting down");
    }

    /**
     * A null intent is logged on r and the method returns. Otherwise the intent's action, which
     * may itself be null, is logged on O.
     */
    public void logRebind(Intent intent) {
        if (intent == null) {
            getServiceLogger().r.a("onRebind called with null intent");
            return;
        }
        getServiceLogger().O.b(intent.getAction(), "onRebind called. action");
    }

    public void logUnbind(Intent intent) {
        if (intent == null) {
            getServiceLogger().r.a("onUnbind called with null intent");
            return;
        }
        getServiceLogger().O.b(intent.getAction(), "onUnbind called for intent. action");
    }

    public g3_2 getServiceLogger() {
        Context context = this.context;
        b4_2 instance = b4_2.s(context, null, null);
        g3_2 logger = instance.y;
        b4_2.k(logger);
        return logger;
    }

    /**
     * Kind 1 passes this object in, and kind 2 builds a t_2 with 0. Any other kind wraps what
     * multiFactory.a returns for the Integer and AssetFileDescriptor pair.
     */
    @Override
    public w_2 n(b0_2 multiFactory) {
        switch (this.kind) {
            case 1:
                return new a6.k(this.context, this);
            case 2:
                return new t_2(this.context, 0);
            default:
                return new a6.k(this.context, multiFactory.a(Integer.class, AssetFileDescriptor.class));
        }
    }

    /**
     * Always returns null, so its work is the side effect on loader. A thread that arrives during
     * a load blocks on loader.a, then sees c set and skips the load.
     */
    @Override
    public Object zza() {
        Context context = this.context;
        t7.l_2 holder = s_2.a;
        r_2 loader = zzba.d.c;
        // Loads the ads flag configuration once, under the loader's lock.
        if (!loader.c) {
            // c is checked again inside the lock, because another thread may have finished loading
            // while this one waited.
            synchronized (loader.a) {
                if (!loader.c) {
                    if (!loader.i) {
                        loader.i = true;
                    }
                    Context appContext;
                    if (context.getApplicationContext() == null) {
                        appContext = context;
                    } else {
                        appContext = context.getApplicationContext();
                    }
                    loader.r = appContext;
                    // 128 is PackageManager.GET_META_DATA. A failed lookup or a null leaves n as
                    // it was, and loading goes on.
                    try {
                        loader.n = q7.b_2.a(appContext).e(128, loader.r.getPackageName()).metaData;
                    } catch (PackageManager.NameNotFoundException | NullPointerException ignored) {
                    }
                    try {
                        try {
                            AtomicBoolean available = i7.j.a;
                            Context gmsContext = null;
                            try {
                                gmsContext = context.createPackageContext("com.google.android.gms", 3);
                            } catch (PackageManager.NameNotFoundException ignored) {
                            }
                            // Uses the com.google.android.gms package context if it was created,
                            // else the application context. If both are null, context stays as
                            // passed in.
                            if (gmsContext != null || (gmsContext = context.getApplicationContext()) != null) {
                                context = gmsContext;
                            }
                            p_2 clientFlags = zzba.d.b;
                            SharedPreferences sharedPreferences = context.getSharedPreferences("google_ads_flags", 0);
                            loader.m = sharedPreferences;
                            if (sharedPreferences != null) {
                                sharedPreferences.registerOnSharedPreferenceChangeListener(loader);
                            }
                            q_2 listener = new q_2(loader);
                            z_2.a.set(listener);
                            if (loader.m != null) {
                                // Disk access is allowed only for the preference read. The
                                // caller's thread policy is restored in finally, even if the read
                                // throws.
                                StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
                                String string;
                                try {
                                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitDiskReads().permitDiskWrites().build());
                                    string = loader.m.getString("flag_configuration", "{}");
                                } finally {
                                    StrictMode.setThreadPolicy(threadPolicy);
                                }
                                // A missing key yields "{}", an empty object. Malformed JSON is
                                // caught below, and x keeps its old value.
                                loader.x = new JSONObject(string);
                            }
                        } catch (JSONException ignored) {
                        }
                        // Set even when the JSON failed to parse, so a bad stored string is not
                        // reloaded. Any other exception skips this line and leaves c false.
                        loader.c = true;
                    } finally {
                        // Runs on every path, failures included: i is cleared and b.open() is
                        // called.
                        loader.i = false;
                        loader.b.open();
                    }
                }
            }
        }
        return null;
    }
}
