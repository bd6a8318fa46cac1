/*
 * Pairs a FileItemList, created once at construction, with a mutable ready flag that starts false.
 */
package app.files;

import com.google.android.gms.internal.measurement.m3_2;

import app.fileitem.FileItemList;

public final class StateHolder {
    public boolean ready;
    public final FileItemList tracker;

    public StateHolder() {
        FileItemList list = m3_2.p();
        this.ready = false;
        this.tracker = list;
    }
}
