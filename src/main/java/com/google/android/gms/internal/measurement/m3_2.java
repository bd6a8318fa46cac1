package com.google.android.gms.internal.measurement;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.common.base.Strings;

import app.fileitem.FileItem;
import app.fileitem.FileItemList;
import app.immutable.ErrorLogger;
import app.util3.FileUtils2;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.intrinsics.UndispatchedKt;

import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.ProcessManagerActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.AdLoadingActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.HomeActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.almeTix.AlmeTixActivity;

/**
 * Static helpers merged into one class: the item the info screen shows, new selections, the
 * premium check, fragment arguments, the screens started after an operation or a finish, and a
 * few library members handed on to the real library.
 */
public abstract class m3_2 {
    /** The item that ItemInfoActivity shows; set just before the screen is started. */
    public static FileItem f;

    /** A new selection holding the given items. */
    public static FileItemList p(FileItem... items) {
        FileItemList list = new FileItemList();
        for (FileItem item : items) {
            list.add(item);
        }
        return list;
    }

    public static FileItemList createSelectionSet() {
        return p();
    }

    /**
     * Whether the user is premium, as the app's purchase handling stored it in the preferences.
     * Nothing else sets it.
     */
    public static boolean i(Context context) {
        return FileUtils2.getPreferences(context).isPremium();
    }

    /** Hands the fragment its argument, under the name of the argument's class. */
    public static void J(Fragment fragment, Parcelable args, KClass argsClass) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(JvmClassMappingKt.getJavaClass(argsClass).getName(), args);
        fragment.setArguments(bundle);
    }

    /**
     * The step taken instead of the PIN check when the secure folder is not set up yet: its
     * start screen opens, and reports back under the request code of the moving flow.
     */
    public static void L(Activity activity) {
        Intent intent = new Intent(activity, AlmeTixActivity.class);
        intent.putExtra("is_get_started", true);
        activity.startActivityForResult(intent, 1251);
    }

    /** Back to the home screen, for a screen that was not opened from it. */
    public static void K(Activity activity) {
        Intent intent = new Intent(activity, HomeActivity.class);
        intent.addFlags(67108864);
        activity.startActivity(intent);
    }

    /**
     * After a tool screen finishes: the ad loading screen shows the interstitial that belongs to
     * that tool. A screen not opened from home goes back to home first.
     */
    public static void M(Activity activity, boolean fromMain) {
        if (!fromMain) {
            K(activity);
        }
        Intent intent = new Intent(activity, AdLoadingActivity.class);
        if (activity instanceof ProcessManagerActivity) {
            intent.putExtra("is_from_process", true);
        } else if (activity instanceof CleanUpActivity) {
            intent.putExtra("is_from_cleaner", true);
        } else {
            intent.putExtra("is_from_battery", true);
        }
        activity.startActivity(intent);
    }

    public static void F(TabLayout tabLayout, TabLayout.OnTabSelectedListener listener) {
        tabLayout.addOnTabSelectedListener(listener);
    }

    /** The same for a callback that takes the selected tab (a Kotlin (Tab) -> Unit lambda). */
    public static void F(TabLayout tabLayout, kotlin.jvm.functions.Function1 onSelected) {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                onSelected.invoke(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /** The file path of the intent's data uri, or null without one. */
    public static String x(Intent intent) {
        Uri data = intent.getData();
        if (data == null) {
            return null;
        }
        return FileUtils2.getPathFromUri(ErrorLogger.getApplication().getApplicationContext(), data);
    }

    /** The playback speed label, such as 1.5x. */
    public static String q(float speed) {
        return speed + "x";
    }

    public static Object N(ScopeCoroutine coroutine, Object receiver, Function2 block) {
        return UndispatchedKt.startUndispatchedOrReturn(coroutine, receiver, block);
    }

    /** The grown capacity of a backing array that must hold at least minCapacity items. */
    public static int o(int oldCapacity, int minCapacity) {
        int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (newCapacity < minCapacity) {
            newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        return newCapacity < 0 ? Integer.MAX_VALUE : newCapacity;
    }

    public static String D(String template, Object[] args) {
        return Strings.lenientFormat(template, args);
    }
}
