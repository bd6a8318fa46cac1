/*
 * Coroutine body that builds the list of user-installed apps as FileItems. It reads every
 * installed package, drops system apps and one fixed package name, and turns each remaining
 * package into a FileItem carrying its label, icon and package name. It returns a new ArrayList
 * sorted by DriveItemComparator. invoke builds a fresh copy of the lambda through create and runs
 * invokeSuspend on it, so each launch keeps its own scope.
 */
package app.apps;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

import app.dispatch2.HostActivity;
import app.drive2.DriveItemComparator;
import app.fileitem.FileItem;

public final class InstalledAppsLoader extends coroutines.impl.SuspendLambda implements kotlin.jvm.functions.Function2 {

    public final HostActivity context;
    public final DuplicatedDataViewModel listener;
    /**
     * Set by create from the value it is given; invokeSuspend casts it to a CoroutineScope.
     */
    public Object scope;

    /**
     * The arity 2 passed to the superclass matches the Function2 interface, whose invoke takes the
     * scope and the continuation.
     */
    public InstalledAppsLoader(HostActivity context, DuplicatedDataViewModel listener, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        InstalledAppsLoader loader = new InstalledAppsLoader(this.context, this.listener, completion);
        loader.scope = value;
        return loader;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((InstalledAppsLoader)this.create((kotlinx.coroutines.CoroutineScope)p1, (kotlin.coroutines.Continuation)p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object rawResult) {
        app.immutable.ErrorLogger.R0(rawResult);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope)this.scope;

        // Get all installed packages from the PackageManager
        Context ctx = this.context;
        Iterable installedPackages = ctx.getPackageManager()
                .getInstalledPackages(PackageManager.GET_META_DATA);
        q8.a_2.q(installedPackages, "melmeRelLandingSc\u2026ageManager.GET_META_DATA)");

        DuplicatedDataViewModel dataViewModel = this.listener;

        // Filter out system apps (FLAG_SYSTEM) and our own package
        Object userApps;
        // An exception anywhere in filtering, such as a package whose applicationInfo is null
        // making the flags read fail, discards the whole partial list. The value from the catch is
        // then tested for kotlin.Result.Failure below, and no items are built.
        try {
            ArrayList filteredList = new ArrayList();
            userApps = filteredList;

            for (Object pkgObj : installedPackages) {
                PackageInfo pkgInfo = (PackageInfo) pkgObj;
                q8.a_2.q(pkgInfo, "mItems");

                dataViewModel.getClass();
                // Keep non-system apps, excluding this app's own package
                ApplicationInfo appInfo = pkgInfo.applicationInfo;
                q8.a_2.o(appInfo);
                // FLAG_SYSTEM is a bit mask, so a package is dropped when its flags have that bit
                // set, whatever other bits it carries.
                boolean isSystem = (appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
                if (!isSystem) {
                    ApplicationInfo info2 = pkgInfo.applicationInfo;
                    boolean isSelf = q8.a_2.b(info2 != null ? info2.packageName : null, "bls.filesmanager.easy");
                    if (!isSelf) {
                        filteredList.add(pkgObj);
                    }
                }
            }
        } catch (Throwable e) {
            userApps = app.immutable.ErrorLogger.y(e);
        }

        // Map each PackageInfo to a FileItem with app metadata
        ArrayList fileItems = new ArrayList();
        // A Failure becomes null here, so a filtering error yields an empty result list rather
        // than an exception.
        Iterable packages = (List) (userApps instanceof kotlin.Result.Failure ? null : userApps);
        if (packages != null) {
            for (Object pkgObj : packages) {
                PackageInfo pkgInfo = (PackageInfo) pkgObj;

                PackageItemInfo appInfo = pkgInfo.applicationInfo;
                // String.valueOf on a null label gives the text "null", not a null reference.
                String displayName = String.valueOf(appInfo != null
                        ? appInfo.loadLabel(ctx.getPackageManager())
                        : null);
                PackageItemInfo iconInfo = pkgInfo.applicationInfo;
                Drawable appIcon = iconInfo != null
                        ? iconInfo.loadIcon(ctx.getPackageManager())
                        : null;

                ApplicationInfo appInfo2 = pkgInfo.applicationInfo;
                String packageName = appInfo2 != null ? appInfo2.packageName : null;
                String apkMime = "application/vnd.android.package-archive";

                // Build a FileItem representing this installed app
                long installTime = 0L;
                long lastUseTime = 0L;
                // The path is the package name, falling back to the label when the package name is
                // null. Install and last-use times start at 0; UsageStatsLoader later overwrites
                // last_u_time and size on the items it is given.
                FileItem appItem = new FileItem(
                        packageName != null ? packageName : displayName,
                        displayName,
                        false, false, 0, 0L,
                        installTime, null,
                        apkMime, appIcon,
                        displayName, packageName,
                        new Long(lastUseTime), new Long(0L),
                        null, null,
                        null, null,
                        null, null,
                        null, null, null,
                        null, 16760832);
                fileItems.add(appItem);
            }
        }

        // Sort the apps
        Iterable sortedItems = kotlin.collections.CollectionsKt.sortedWith(
                fileItems,
                new DriveItemComparator(13));
        // Copying the sorted result into a new ArrayList gives the caller a list it can modify.
        return new ArrayList((List) sortedItems);
    }
}
