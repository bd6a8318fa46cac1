/*
 * Groups many small, unrelated service implementations in one final class, where the int mode
 * chosen at construction picks the branch that several methods take. getInstance lazily builds one
 * shared instance with mode 3. The debug, info, warn and error methods treat mode as a minimum log
 * priority, compared against Android's Log level values. Other methods open and close file input
 * streams, point media readers at a slice of an asset descriptor, write or copy image bytes,
 * compare local and remote version numbers, and hand out factories, collections or executors
 * chosen by mode.
 */
package app.work.results;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.Executors;

import app.dispatch2.v0_2;

public final class AppServices implements ec.o_2, o2.q_2, u5.m_2, z5.b_2, a6.x_2, a6.m_2, d6.b0_2, g6.a_2,
        com.bumptech.glide.manager.n_2, n6.a_2, w6.b_2, s7.b_2, s7.c_2 {
    /**
     * Shared instance, created on the first getInstance call and reused afterwards.
     */
    public static AppServices instance;
    /**
     * Selects behaviour: switch-based methods branch on it and the logging methods use it as a
     * minimum level; it is public and not final, so it can change after construction.
     */
    public int mode;

    /**
     * Mode 24 matches none of the explicit switch cases, so switch methods take their default
     * branches, and every logging method stays silent because 24 exceeds all thresholds.
     */
    public AppServices() {
        this.mode = 24;
    }

    /**
     * Synchronized so concurrent first calls cannot build two instances; mode 3 lets debug, info,
     * warn and error all log.
     */
    public static synchronized AppServices getInstance() {
        if (instance == null) {
            instance = new AppServices(3);
        }
        return instance;
    }

    /**
     * Builds a log tag of "WM-" followed by at most the first 20 characters of str, so the tag
     * never exceeds 23 characters, the builder's capacity; a 25-character name keeps only its
     * first 20, while "Worker" yields "WM-Worker".
     */
    public static String tagFor(String str) {
        int length = str.length();
        StringBuilder sb2 = new StringBuilder(23);
        sb2.append("WM-");
        if (length >= 20) {
            sb2.append(str.substring(0, 20));
        } else {
            sb2.append(str);
        }
        return sb2.toString();
    }

    /**
     * Together with l and b, describes a resource of type InputStream: l opens one on a file and b
     * closes it.
     */
    @Override
    public final Class a() {
        return InputStream.class;
    }

    @Override
    public final void b(Object obj) throws IOException {
        ((InputStream) obj).close();
    }

    @Override
    public final int c(Context context, String str) {
        return s7.d.a(context, str);
    }

    @Override
    public final int d(Context context, String str, boolean z10) {
        return s7.d.d(context, str, z10);
    }

    /**
     * Logs at debug level only when mode is 3 or lower; only the first throwable, if any, is
     * attached and extra ones are ignored.
     */
    public final void debug(String str, String str2, Throwable... thArr) {
        if (this.mode > 3) {
            return;
        }
        if (thArr.length >= 1) {
            Log.d(str, str2, thArr[0]);
        } else {
            Log.d(str, str2);
        }
    }

    @Override
    public final void f() {
        // Mode 0 makes this a no-op and any other mode throws UnsupportedOperationException; k and
        // r follow the same rule.
        switch (this.mode) {
            case 0:
                return;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Writes the drawable's underlying bytes to file through a read-only view, so the source
     * buffer's position is left untouched; an IOException is logged at warning level when that tag
     * allows it and becomes a false result instead of propagating.
     */
    @Override
    public final boolean g(Object obj, File file, u5.j options) {
        boolean z10;
        t5.k drawable = (t5.k) ((w5.f0_2) obj).get();
        try {
            m6.b_2.d(drawable.a.a.a.a_3.asReadOnlyBuffer(), file);
            z10 = true;
        } catch (IOException e4) {
            if (Log.isLoggable("WebpEncoder", 5)) {
                Log.w("WebpEncoder", "Failed to encode WebP drawable data", e4);
            }
            z10 = false;
        }
        return z10;
    }

    /**
     * Mode 20 returns a fresh wrapper with its own new single-thread executor on every call, mode
     * 21 returns the same shared static value each time, and any other mode returns a new
     * instance.
     */
    @Override
    public final Object get() {
        switch (this.mode) {
            case 20:
                return new y4.b_2(1, Executors.newSingleThreadExecutor());
            case 21:
                return a7.m_2.i;
            default:
                return new c7.b_2(1);
        }
    }

    /**
     * Compares a local version from versions.c with a remote one from versions.d and records both,
     * plus a verdict of -1, 1 or 0, in result.c.
     */
    @Override
    public final m2.e h(Context context, String str, s7.b_2 versions) {
        int localVersion = 0;
        switch (this.mode) {
            // Mode 27 stops at the first nonzero value: a nonzero local version gives -1 and the
            // remote one is never queried, so b is left unset here; when both are 0, c keeps
            // whatever the constructor gave it.
            case 27: {
                m2.e result = new m2.e(2);
                if ((result.a = versions.c(context, str)) != 0) {
                    result.c = -1;
                } else if ((result.b = versions.d(context, str, true)) != 0) {
                    result.c = 1;
                }
                return result;
            }
            // Mode 28 queries both versions; both 0 gives 0, otherwise ties favour local: local 5
            // and remote 3 gives -1, local 3 and remote 3 gives -1, local 0 and remote 4 gives 1.
            case 28: {
                m2.e result = new m2.e(2);
                result.a = versions.c(context, str);
                int remoteVersion = versions.d(context, str, true);
                result.b = remoteVersion;
                int local = result.a;
                if (local == 0) {
                    if (remoteVersion == 0) {
                        result.c = 0;
                        return result;
                    }
                } else {
                    localVersion = local;
                }
                if (localVersion >= remoteVersion) {
                    result.c = -1;
                } else {
                    result.c = 1;
                }
                return result;
            }
            // The default also queries both, but ties favour remote: local 3 and remote 3 gives 1
            // here, unlike mode 28, while local 5 and remote 3 still gives -1.
            default: {
                m2.e result = new m2.e(2);
                result.a = versions.c(context, str);
                int remoteVersion = versions.d(context, str, true);
                result.b = remoteVersion;
                int local = result.a;
                if (local == 0) {
                    if (remoteVersion == 0) {
                        result.c = 0;
                        return result;
                    }
                } else {
                    localVersion = local;
                }
                if (remoteVersion >= localVersion) {
                    result.c = 1;
                } else {
                    result.c = -1;
                }
                return result;
            }
        }
    }

    @Override
    public final w5.f0_2 i(w5.f0_2 resource, u5.j options) {
        // Takes a read-only view of the resource's data buffer and returns its bytes wrapped in a
        // new resource.
        ByteBuffer buffer = ((f6.c_2) resource.get()).a.a.a.getData().asReadOnlyBuffer();
        m1.b_2 safeArray;
        if (!buffer.isReadOnly() && buffer.hasArray()) {
            byte[] array = buffer.array();
            int arrayOffset = buffer.arrayOffset();
            int limit = buffer.limit();
            safeArray = new m1.b_2(array, arrayOffset, limit);
        } else {
            safeArray = null;
        }
        byte[] bytes;
        // The backing array is reused directly only when it starts at offset 0 and the limit
        // equals the array length, so the bytes match the buffer exactly; otherwise the bytes up
        // to the limit are copied.
        if (safeArray != null && safeArray.a == 0 && safeArray.b == ((byte[]) safeArray.c).length) {
            bytes = buffer.array();
        } else {
            // The copy reads from position 0 on a separate view, so all bytes up to the limit are
            // taken whatever the original position was, and the original buffer's position does
            // not move.
            ByteBuffer copy = buffer.asReadOnlyBuffer();
            bytes = new byte[copy.limit()];
            ((Buffer) copy).position(0);
            copy.get(bytes);
        }
        return new d6.x_2(bytes);
    }

    @Override
    public final void j(Throwable th) {
        // Mode 4 silently drops the throwable; every other mode rethrows it wrapped in a
        // RuntimeException with the original as its cause.
        switch (this.mode) {
            case 4:
                return;
            default:
                throw new RuntimeException("Request threw uncaught throwable", th);
        }
    }

    @Override
    public final o2.b0_2 k(int id, int type) {
        switch (this.mode) {
            case 0:
                return new o2.n_2();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final Object l(File file) throws FileNotFoundException {
        return new FileInputStream(file);
    }

    @Override
    public final void m(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        // Passes the descriptor's start offset and length so the retriever reads only the asset's
        // own region of the underlying file; p does the same for MediaExtractor.
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) obj;
        mediaMetadataRetriever.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }

    /**
     * Builds a loader factory by mode; modes 9 and 10 delegate to the registry's loader from Uri
     * to AssetFileDescriptor or to InputStream, and the default delegates from a6.n_2 to
     * InputStream.
     */
    @Override
    public final a6.w_2 n(a6.b0_2 registry) {
        switch (this.mode) {
            case 6:
                return new a6.e(0, new v0_2(16, this));
            case 7:
                return new a6.g(0);
            case 9:
                return new a6.d0_2(registry.a(Uri.class, AssetFileDescriptor.class), 0);
            case 10:
                return new a6.d0_2(registry.a(Uri.class, InputStream.class), 0);
            default:
                return new a6.d0_2(registry.a(a6.n_2.class, InputStream.class), 1);
        }
    }

    /**
     * Returns a new empty collection on each call: a sorted thread-safe map for mode 0, an
     * insertion-ordered map for mode 1 and an insertion-ordered set otherwise.
     */
    @Override
    public final Object o() {
        switch (this.mode) {
            case 0:
                return new ConcurrentSkipListMap<>();
            case 1:
                return new LinkedHashMap<>();
            default:
                return new LinkedHashSet<>();
        }
    }

    @Override
    public final void p(MediaExtractor mediaExtractor, Object obj) throws IOException {
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) obj;
        mediaExtractor.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }

    @Override
    public final Object q() {
        return new ArrayList<>();
    }

    @Override
    public final void r(o2.y_2 seekMap) {
        switch (this.mode) {
            case 0:
                return;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public AppServices(int i) {
        this.mode = i;
    }

    /**
     * The owner argument is ignored; the instance always gets mode 12.
     */
    public AppServices(Object owner) {
        this(12);
    }

    /**
     * Logs errors only when mode is 6 or lower; as in debug, only the first throwable is attached.
     */
    public final void error(String str, String str2, Throwable... thArr) {
        if (this.mode > 6) {
            return;
        }
        if (thArr.length >= 1) {
            Log.e(str, str2, thArr[0]);
        } else {
            Log.e(str, str2);
        }
    }

    @Override
    public final int u(u5.j options) {
        return 1;
    }

    /**
     * Logs at info level only when mode is 4 or lower.
     */
    public final void info(String str, String str2, Throwable... thArr) {
        if (this.mode > 4) {
            return;
        }
        if (thArr.length >= 1) {
            Log.i(str, str2, thArr[0]);
        } else {
            Log.i(str, str2);
        }
    }

    /**
     * Logs warnings only when mode is 5 or lower.
     */
    public final void warn(String str, String str2, Throwable... thArr) {
        if (this.mode > 5) {
            return;
        }
        if (thArr.length >= 1) {
            Log.w(str, str2, thArr[0]);
        } else {
            Log.w(str, str2);
        }
    }
}
