/*
 * invoke starts load at once on the calling thread; load refills the activity's processList and
 * only then builds StorageStatsCoroutine with the storage volumes, the stats service and the
 * current user, so that step starts after the list is replaced.
 */
package app.cleaner

import android.app.usage.StorageStatsManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Process
import android.os.storage.StorageManager
import app.files.NamedPath
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.ProcessManagerActivity

/**
 * Coroutine body (as the launcher takes it) that fills the activity's processList with the
 * installed non-system apps other than this one (label, package name), then reads each one's
 * storage stats through StorageStatsCoroutine.
 */
class StorageInfoLoader(private val activity: ProcessManagerActivity, completion: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {

    /**
     * load has no suspension point, so the block finishes inside this call and its Unit is
     * returned.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { load() }.startCoroutineUninterceptedOrReturn(completion)

    private fun load() {
        val packageManager = activity.packageManager
        // The 0 asks for no extra query flags; an app whose flags have the FLAG_SYSTEM bit set,
        // e.g. 0x81 and 1 giving 1, is dropped.
        val apps = packageManager.getInstalledApplications(0).filter {
            it.flags and ApplicationInfo.FLAG_SYSTEM == 0 && it.packageName != activity.packageName
        }.map { NamedPath(it.loadLabel(packageManager).toString(), it.packageName) }
        // Clearing before adding keeps a repeated run from listing the apps twice.
        activity.processList.clear()
        activity.processList.addAll(apps)
        val storageManager = activity.getSystemService(Context.STORAGE_SERVICE) as StorageManager
        val statsManager = activity.getSystemService(Context.STORAGE_STATS_SERVICE) as StorageStatsManager
        StorageStatsCoroutine(activity, storageManager.storageVolumes, statsManager, Process.myUserHandle(), null)
            .invokeSuspend(Unit)
    }
}
