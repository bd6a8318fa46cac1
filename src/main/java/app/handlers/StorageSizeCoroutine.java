/*
 * Measures external storage and returns one figure boxed as a Long, chosen by the $storage code.
 * It gives the rounded total for "TR", used bytes for "UR", free bytes for "AR", and 0 for any
 * other code. From API 26 on it asks StorageStatsManager about each storage volume. Below that it
 * uses StatFs on the external storage directory. Unmounted storage gives zeros. An Exception while
 * measuring gives -1 before the code is even examined.
 */
package app.handlers;

import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public final class StorageSizeCoroutine extends coroutines.impl.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final Context $context;
    /**
     * The code must be non-null, because its hashCode is read after measuring.
     */
    public final String $storage;

    public StorageSizeCoroutine(Context context, String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$storage = str;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new StorageSizeCoroutine(this.$context, this.$storage, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StorageSizeCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Context context = this.$context;
        app.immutable.ErrorLogger.R0(obj);
        Object closest;
        long result;
        long totalBytes;
        long usedBytes;
        long freeBytes;
        try {
            int sdkInt = Build.VERSION.SDK_INT;
            closest = null;
            result = 0L;
            if (sdkInt >= 26) {
                if (q8.a_2.b(Environment.getExternalStorageState(), "mounted")) {
                    Object system = context.getSystemService("storagestats");
                    StorageStatsManager storageStatsManager = system instanceof StorageStatsManager ? (StorageStatsManager) system : null;
                    Object system2 = context.getSystemService("storage");
                    StorageManager storageManager = system2 instanceof StorageManager ? (StorageManager) system2 : null;
                    List<StorageVolume> storageVolumes;
                    // The figures are overwritten for each volume, not summed, so the last volume
                    // queried without error sets all three. A volume that throws keeps the
                    // previous values.
                    if (storageStatsManager != null && storageManager != null && (storageVolumes = storageManager.getStorageVolumes()) != null) {
                        Iterator<StorageVolume> it = storageVolumes.iterator();
                        totalBytes = 0L;
                        usedBytes = 0L;
                        freeBytes = 0L;
                        while (it.hasNext()) {
                            StorageVolume storageVolume = it.next();
                            try {
                                String uuid = storageVolume.getUuid();
                                if (uuid == null) {
                                    // A volume without a UUID, such as the primary one, is looked
                                    // up under StorageManager.UUID_DEFAULT.
                                    uuid = StorageManager.UUID_DEFAULT.toString();
                                }
                                q8.a_2.q(uuid, "storageVolume.uuid ?: St\u2026r.UUID_DEFAULT.toString()");
                                // Any uuid string that UUID.fromString cannot parse throws here,
                                // and the inner catch skips that volume.
                                UUID uuid2 = UUID.fromString(uuid);
                                freeBytes = storageStatsManager.getFreeBytes(uuid2);
                                totalBytes = storageStatsManager.getTotalBytes(uuid2);
                                usedBytes = totalBytes - freeBytes;
                            } catch (Exception unused) {
                            }
                        }
                    } else {
                        totalBytes = 0L;
                        usedBytes = 0L;
                        freeBytes = 0L;
                    }
                } else {
                    totalBytes = 0L;
                    usedBytes = 0L;
                    freeBytes = 0L;
                }
            } else if (q8.a_2.b(Environment.getExternalStorageState(), "mounted")) {
                File externalStorageDirectory = Environment.getExternalStorageDirectory();
                StatFs statFs = new StatFs(externalStorageDirectory.getPath());
                long blockSize = statFs.getBlockSizeLong();
                // Total is block count times block size, and free uses only the blocks available
                // to the app. For example, 4,096-byte blocks times 1,000,000 blocks gives
                // 4,096,000,000 bytes.
                totalBytes = statFs.getBlockCountLong() * blockSize;
                freeBytes = statFs.getAvailableBlocksLong() * blockSize;
                usedBytes = totalBytes - freeBytes;
            } else {
                totalBytes = 0L;
                usedBytes = 0L;
                freeBytes = 0L;
            }
        } catch (Exception unused2) {
            // A -1 here tells a failed measurement apart from unmounted storage, which gives 0.
            return new Long(-1L);
        }
        String str = this.$storage;
        int hashCode = str.hashCode();
        // These are the String hash codes of the codes: "AR" is 65*31+82 = 2097, "TR" is 2686 and
        // "UR" is 2717. equals then confirms the match in case of collisions.
        if (hashCode != 2097) {
            if (hashCode != 2686) {
                if (hashCode == 2717 && str.equals("UR")) {
                    result = usedBytes;
                }
            } else if (str.equals("TR")) {
                // Rounds the total size to the nearest of the listed capacities in GB
                Iterable gigabyteSizes = q8.a_2.f0(new Integer[]{16, 32, 64, 128, 256, 512});
                ArrayList arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(gigabyteSizes, 10));
                for (Object number : gigabyteSizes) {
                    // Each size is turned into bytes with 2^30. For example, 128 becomes
                    // 137,438,953,472.
                    long bytes = (long) ((Number) number).intValue() * (long) Math.pow(2.0, 30.0);
                    arrayList.add(new Long(bytes));
                }
                Iterator it2 = arrayList.iterator();
                if (it2.hasNext()) {
                    closest = it2.next();
                    if (it2.hasNext()) {
                        long closestDistance = Math.abs(((Number) closest).longValue() - totalBytes);
                        do {
                            Object next = it2.next();
                            long distance = Math.abs(((Number) next).longValue() - totalBytes);
                            // The strict comparison keeps the earlier candidate on a tie. For
                            // example, 118,000,000,000 bytes is about 19.4e9 from 128 GiB and
                            // 49.3e9 from 64 GiB, so 128 GiB is chosen. Any total above 512 GiB is
                            // reported as 512 GiB.
                            if (closestDistance > distance) {
                                closest = next;
                                closestDistance = distance;
                            }
                        } while (it2.hasNext());
                    }
                }
                Long closestSize = (Long) closest;
                // The list is never empty, so in practice closest is set; the totalBytes fallback
                // covers only a null.
                result = closestSize != null ? closestSize.longValue() : totalBytes;
            }
        } else if (str.equals("AR")) {
            result = freeBytes;
        }
        return new Long(result);
    }
}
