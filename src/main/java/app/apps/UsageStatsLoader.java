/*
 * Coroutine body that fills in last-used time and storage size for a list of app FileItems and
 * returns them sorted. It does this only on API 26 and above and only when usage-stats access is
 * granted. It then queries one year of usage stats and keeps the entries whose package matches an
 * item. Each item gets the last-used time of its first match and the summed app, data and cache
 * bytes from StorageStatsManager. Items are changed in place, so the list passed to the
 * constructor sees the same updates as the returned copy. Without the API level or the permission,
 * items are only sorted.
 */
package app.apps;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Build;
import android.os.UserHandle;
import android.os.storage.StorageManager;
import android.util.Log;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.bytes.MediaFileUtils;
import app.dialogs.DateFormats;
import app.dispatch2.HostActivity;
import app.drive2.DriveItemComparator;
import app.fileitem.FileItem;
import app.util3.FileUtils2;

public final class UsageStatsLoader extends coroutines.impl.SuspendLambda implements kotlin.jvm.functions.Function2 {

    public final HostActivity appContext;
    /**
     * Holds FileItem objects. invokeSuspend reads appPackage and path from each one and writes
     * last_u_time and size back into it.
     */
    public final ArrayList appItems;

    public UsageStatsLoader(HostActivity context, ArrayList items, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.appContext = context;
        this.appItems = items;
    }

    @Override
    public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // Unlike InstalledAppsLoader, no scope value is stored, since invokeSuspend never reads
        // one.
        return new UsageStatsLoader(this.appContext, this.appItems, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((UsageStatsLoader)this.create((kotlinx.coroutines.CoroutineScope)p1, (kotlin.coroutines.Continuation)p2))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object rawResult) {
        app.immutable.ErrorLogger.R0(rawResult);

        Iterable appList = this.appItems;

        // Storage stats API requires API >= 26
        if (Build.VERSION.SDK_INT >= 26) {
            Context context = this.appContext;

            // Only when usage-stats permission is granted
            if (FileUtils2.hasUsageStatsPermission(context)) {
                // Fetch the system services we need
                StorageStatsManager storageStatsMgr = (StorageStatsManager) context.getSystemService("storagestats");
                UserHandle currentUser = android.os.Process.myUserHandle();
                SimpleDateFormat dateFormat = DateFormats.DATE_FORMAT;
                UsageStatsManager usageStatsMgr = (UsageStatsManager) context.getSystemService("usagestats");

                // Compute a 1-year query window
                Calendar startCalendar = Calendar.getInstance();
                // rangeEnd is read before the calendar is moved back, so the window runs from the
                // same instant one calendar year ago up to now.
                long rangeEnd = startCalendar.getTimeInMillis();
                startCalendar.add(Calendar.YEAR, -1);
                long rangeStart = startCalendar.getTimeInMillis();

                Format fmt = DateFormats.DATE_FORMAT;
                Log.d(DateFormats.TAG, "Range start:" + fmt.format(rangeStart));
                Log.d(DateFormats.TAG, "Range end:" + fmt.format(rangeEnd));

                List<UsageStats> queryResult = usageStatsMgr.queryUsageStats(
                        3, rangeStart, rangeEnd);
                q8.a_2.q(queryResult, "getUsageStatsList(melmeRelLandingScreen)");

                // This order decides which entry wins below when several stats share a package,
                // because each item takes the first match it finds.
                Iterable sortedStats = kotlin.collections.CollectionsKt.sortedWith(
                        queryResult,
                        new DriveItemComparator(12));

                // Collect the package names of the apps we care about
                ArrayList<String> appPackages = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(appList, 10));
                // appPackages was presized from the item count; collectionSizeOrDefault falls back
                // to 10 when the iterable has no known size.
                for (FileItem appItem : (Iterable<FileItem>) appList) {
                    appPackages.add(appItem.appPackage);
                }

                // Filter usage stats to only our apps of interest
                ArrayList<UsageStats> filteredStats = new ArrayList<>();
                for (Object statRaw : sortedStats) {
                    UsageStats stat = (UsageStats) statRaw;
                    // contains scans the whole package list for every stat, so this step costs the
                    // number of stats times the number of items in comparisons.
                    if (appPackages.contains(stat.getPackageName())) {
                        filteredStats.add(stat);
                    }
                }

                // Enrich each app item with last-used and storage size
                for (FileItem appItem : (Iterable<FileItem>) appList) {
                    Iterator<UsageStats> statsIter = filteredStats.iterator();
                    UsageStats matchedStat = null;
                    while (statsIter.hasNext()) {
                        UsageStats stat = statsIter.next();
                        if (q8.a_2.b(stat.getPackageName(), appItem.appPackage)) {
                            matchedStat = stat;
                            break;
                        }
                    }

                    // Set last-used timestamp
                    long lastTimeUsed = 0L;
                    // An item with no matching stat gets 0 rather than keeping any earlier
                    // last_u_time.
                    if (matchedStat != null) {
                        lastTimeUsed = matchedStat.getLastTimeUsed();
                    }
                    appItem.last_u_time = Long.valueOf(lastTimeUsed);

                    // Also look it up in the full sorted list (the result is unused)
                    app.logging.Logger2 defaultLogger = app.logging.Loggers.defaultLogger;
                    Iterator allStatsIter = sortedStats.iterator();
                    UsageStats matchedInAll = null;
                    while (allStatsIter.hasNext()) {
                        UsageStats stat = (UsageStats) allStatsIter.next();
                        if (q8.a_2.b(stat.getPackageName(), appItem.appPackage)) {
                            matchedInAll = stat;
                            break;
                        }
                    }
                    if (matchedInAll != null) {
                        long lastUseFromAll = matchedInAll.getLastTimeUsed();
                        SimpleDateFormat usageStatsFormat = MediaFileUtils.shortDateFormat;
                        if (lastUseFromAll != 0L) {
                            TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - lastUseFromAll);
                        }
                    }
                    Object[] emptyArgs = new Object[0];
                    defaultLogger.getClass();
                    app.logging.Logger2.logDebug(emptyArgs);

                    // Query storage stats for this app's package
                    Object storageResult;
                    // The storage query uses the item's path, which InstalledAppsLoader sets to
                    // the package name, or to the label when there is no package name.
                    try {
                        String appPackage = appItem.path;

                        // A missing service or user leaves storageResult null, and that counts as
                        // zero bytes below.
                        if (currentUser != null && storageStatsMgr != null) {
                            storageResult = storageStatsMgr.queryStatsForPackage(
                                    StorageManager.UUID_DEFAULT,
                                    appPackage,
                                    currentUser);
                        } else {
                            storageResult = null;
                        }
                    } catch (Throwable e) {
                        // queryStatsForPackage throws for a package that cannot be found. The
                        // error is caught here, so one bad item only leaves its own size at 0.
                        storageResult = app.immutable.ErrorLogger.y(e);
                    }

                    StorageStats storageStats = (StorageStats)
                            (storageResult instanceof kotlin.Result.Failure ? null : storageResult);

                    // Sum all byte components to get total size
                    Object totalSize;
                    try {
                        long appBytes = (storageStats != null) ? storageStats.getAppBytes() : 0L;
                        long dataBytes = (storageStats != null) ? storageStats.getDataBytes() : 0L;
                        long cacheBytes = (storageStats != null) ? storageStats.getCacheBytes() : 0L;
                        // Example: 12,000,000 app bytes, 3,000,000 data bytes and 500,000 cache
                        // bytes give a size of 15,500,000.
                        totalSize = Long.valueOf(dataBytes + cacheBytes + appBytes);
                    } catch (Throwable e) {
                        totalSize = app.immutable.ErrorLogger.y(e);
                    }

                    Object finalSize;
                    // If the sum failed, the size falls back to 0, so the Number cast below only
                    // ever sees a Long.
                    if (app.core.types.ResultBox.exceptionOrNull(totalSize) != null) {
                        finalSize = Long.valueOf(0L);
                    } else {
                        finalSize = totalSize;
                    }
                    appItem.size = ((Number)finalSize).longValue();
                }
            }
        }

        // Sort the final list
        Object finalSorted = kotlin.collections.CollectionsKt.sortedWith(appList, new DriveItemComparator(11));
        return new ArrayList((List) finalSorted);
    }
}
