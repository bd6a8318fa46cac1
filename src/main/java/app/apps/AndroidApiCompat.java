/*
 * Static wrappers for Android framework calls covering canvas clipping, notification channels, job
 * constraints, receiver registration and bundle-based content queries. Each method makes a single
 * platform call with the arguments it is given and keeps no state of its own.
 */
package app.apps;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.usage.StorageStats;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;

import myfiles.filemanager.fileexplorer.cleaner.view.activities.AppsManagerActivity;

import android.content.BroadcastReceiver;



public abstract class AndroidApiCompat {

    /**
     * clipOutRect subtracts rectF from the canvas clip, so later drawing is skipped inside the
     * rectangle rather than outside it.
     */
    public static void clipCanvasOutRect(Canvas canvas, RectF rectF) {
        canvas.clipOutRect(rectF);

    }

    /**
     * Uses the same fixed channel ID as createAppNotificationChannel; the lookup returns null
     * until a channel with that ID has been registered with the manager.
     */
    public static NotificationChannel getAppNotificationChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static void readCacheBytes(StorageStats storageStats) {
        storageStats.getCacheBytes();
    }

    public static void requireBatteryNotLow(JobInfo.Builder builder, boolean z) {
        builder.setRequiresBatteryNotLow(z);
    }

    public static void registerActivityReceiver(AppsManagerActivity activity, android.content.BroadcastReceiver receiver, IntentFilter intentFilter) {
        activity.registerReceiver(
                receiver,
                intentFilter,
                2);
    }

    public static void requireStorageNotLow(JobInfo.Builder builder, boolean z) {
        builder.setRequiresStorageNotLow(z);
    }

    /**
     * With a null receiver nothing is registered; the call only returns the current sticky
     * broadcast matching the filter, or null if there is none.
     */
    public static Intent registerReceiverExported(Context context, IntentFilter intentFilter) {
        return context.registerReceiver(
                null,
                intentFilter,
                2);
    }

    /**
     * The null permission and scheduler arguments mean senders need no permission and onReceive
     * runs on the main thread.
     */
    public static void registerReceiverWithPermission(Context context, BroadcastReceiver receiver, IntentFilter intentFilter) {
        context.registerReceiver(
                receiver,
                intentFilter,
                null,
                null,
                2);
    }

    /**
     * No cancellation signal is passed, so the query cannot be cancelled once started, and the
     * platform may return a null cursor.
     */
    public static Cursor queryWithBundle(ContentResolver contentResolver, Uri uri, String[] strArr, Bundle extras) {
        return contentResolver.query(
                uri,
                strArr,
                extras,
                null);
    }

    public static void registerBroadcastReceiver(Context context, BroadcastReceiver receiver, IntentFilter intentFilter) {
            context.registerReceiver(receiver, intentFilter, 2);
    }

    public static NotificationChannel createAppNotificationChannel(String s) {
        return new NotificationChannel(
                "com.google.android.gms.availability",
                s,
                4);
    }
}
