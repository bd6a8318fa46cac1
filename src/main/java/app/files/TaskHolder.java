/*
 * Holds a FileItemList obtained from m3_2.p() once, when the holder is created.
 */
package app.files;

import com.google.android.gms.internal.measurement.m3_2;

import app.fileitem.FileItemList;

public final class TaskHolder {
    public final FileItemList task = m3_2.p();
}
