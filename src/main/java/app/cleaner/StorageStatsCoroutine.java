/*
 * Suspend lambda that queries StorageStatsManager, for each NamedPath in the activity's
 * processList, about the package named by its path on the first storage volume and the given user.
 * It hands each result to readCacheBytes. It runs as invoke, then create, then invokeSuspend. The
 * body never suspends and returns Unit. A failure for one package is printed and the loop moves to
 * the next.
 */
package app.cleaner;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.os.UserHandle;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;

import app.apps.AndroidApiCompat;
import app.files.NamedPath;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import coroutines.impl.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.ProcessManagerActivity;

public final class StorageStatsCoroutine extends SuspendLambda implements Function2 {
    public final ProcessManagerActivity activity;
    public final List volumes;
    public final StorageStatsManager statsManager;
    public final UserHandle userHandle;

    public StorageStatsCoroutine(ProcessManagerActivity activity, List volumes, StorageStatsManager statsManager, UserHandle userHandle, Continuation completion) {
        // The arity 2 matches Function2, whose two arguments are the scope and the continuation.
        super(2, completion);
        this.activity = activity;
        this.volumes = volumes;
        this.statsManager = statsManager;
        this.userHandle = userHandle;
    }

    @Override
    public final Continuation create(Object o, Continuation completion) {
        return new StorageStatsCoroutine(activity, volumes, statsManager, userHandle, completion);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Whatever invokeSuspend returns is discarded, and Unit is returned regardless.
        StorageStatsCoroutine coroutine = (StorageStatsCoroutine) create((CoroutineScope) o, (Continuation) o1);
        Unit unitValue = Unit.INSTANCE;
        coroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // Rethrows when the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(o);
        ArrayList processList = this.activity.processList;
        List volumes = this.volumes;
        StorageStatsManager statsManager = this.statsManager;
        UserHandle userHandle = this.userHandle;

        for (NamedPath path : (ArrayList<NamedPath>) processList) {
            // The first volume is used for every package. It is read outside the try, so an empty
            // volume list throws out of the loop, while an empty processList skips the loop
            // entirely.
            StorageVolume volume = (StorageVolume) volumes.get(0);
            String uuidStr = volume.getUuid();
            try {
                UUID uuid;
                // A null UUID denotes the primary shared volume, which the stats API addresses as
                // UUID_DEFAULT.
                if (uuidStr == null) {
                    uuid = StorageManager.UUID_DEFAULT;
                } else {
                    // A malformed string throws IllegalArgumentException, which the catch below
                    // prints.
                    uuid = UUID.fromString(uuidStr);
                }
                StorageStats stats = statsManager.queryStatsForPackage(uuid, path.path, userHandle);
                AndroidApiCompat.readCacheBytes(stats);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
        return Unit.INSTANCE;
    }
}
