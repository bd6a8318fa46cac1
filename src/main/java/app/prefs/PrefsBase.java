/*
 * Opens the "Prefs" SharedPreferences once per instance and exposes it under three field names.
 * Subclasses share it for reading and writing. It also supplies string getters for OTG and
 * removable-storage locations, and each falls back to a default when its key was never stored.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.storage.StorageVolume;

import com.bumptech.glide.c_2;

import java.io.File;

import app.files2.SystemServices;

import app.files.tasks.InternalStorage;

import app.util3.FileUtils2;

import q8.a_2;

public abstract class PrefsBase {

    public final SharedPreferences prefs;
    // The same preferences under the names other callers use.
    public final SharedPreferences preferences;
    public final SharedPreferences sharedPreferences;

    public PrefsBase(final Context context) {
        Handler handler = FileUtils2.handler;
        // Mode 0 is MODE_PRIVATE, so only this app reads or writes the file.
        prefs = context.getSharedPreferences("Prefs", 0);
        preferences = prefs;
        sharedPreferences = prefs;
    }

    /**
     * Returns the empty string while no partition was stored.
     */
    public final String getOtgPartition() {
        String string = prefs.getString("otg_partition_2", "");
        a_2.o(string);
        return string;
    }

    /**
     * Empty until a tree URI is saved under this key.
     */
    public final String getOtgTreeUri() {
        String string = prefs.getString("otg_tree_uri_2", "");
        a_2.o(string);
        return string;
    }

    public final String getSdCardPath() {
        String absolutePath;
        // The list of storage volumes is taken to have the primary volume at index 0. With one
        // volume or none, the default path is empty; with two or more, index 1 supplies it.
        if (InternalStorage.getStorageVolumes(SystemServices.getStorageManager()).size() <= 1) {
            absolutePath = "";
        } else {
            File file = c_2.C((StorageVolume) InternalStorage.getStorageVolumes(SystemServices.getStorageManager()).get(1));
            // A volume with no directory leaves the fallback empty.
            absolutePath = file != null ? file.getAbsolutePath() : "";
        }
        // A value stored under "sd_card_path_2" overrides the computed default. The volumes are
        // still queried on every call, even when that value exists.
        String string = prefs.getString("sd_card_path_2", absolutePath);
        a_2.o(string);
        return string;
    }
}
