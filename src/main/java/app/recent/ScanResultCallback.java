/*
 * Receives a scan's item list and total size and forwards the list to CleanerItemsFragment on the
 * UI thread. The scan jobs pick the mode: ImageScanJob uses 0 on API 29 and up and 1 below,
 * LargeFileScanJob uses 2 and 3. invoke unboxes the two arguments for onScanResult, and every mode
 * then posts a ListUpdateRunnable carrying the same mode number; only mode 2 also logs a warning
 * first.
 */
package app.recent;

import java.util.ArrayList;

import app.logging.Loggers;

import q8.a_2;

public final class ScanResultCallback extends kotlin.jvm.internal.Lambda implements app.callbacks.ActionWithTwoArgs {
    public final CleanerItemsFragment fragment;
    public final int mode;

    public ScanResultCallback(CleanerItemsFragment fragment2, int i) {
        // Arity 2 matches the list and total that invoke receives.
        super(2);
        this.mode = i;
        this.fragment = fragment2;
    }

    // Copies the scanned items and hands them to the fragment on the UI thread
    public final void onScanResult(ArrayList arrayList, long totalSize) {
        int i = this.mode;
        CleanerItemsFragment fragment = this.fragment;
        switch (i) {
            case 0: {
                a_2.r(arrayList, "screenShotList");
                ArrayList arrayList2 = new ArrayList();
                // The fragment gets its own ArrayList, so later changes to the scanner's list
                // don't reach it; requireActivity throws IllegalStateException if the fragment is
                // no longer attached when results arrive.
                arrayList2.addAll(arrayList);
                fragment.requireActivity().runOnUiThread(new ListUpdateRunnable(fragment, arrayList2, 0));
                return;
            }
            case 1: {
                a_2.r(arrayList, "screenShotList");
                ArrayList arrayList3 = new ArrayList();
                arrayList3.addAll(arrayList);
                fragment.requireActivity().runOnUiThread(new ListUpdateRunnable(fragment, arrayList3, 1));
                return;
            }
            case 2: {
                a_2.r(arrayList, "screenShotList");
                arrayList.size();
                Loggers.defaultLogger.logWarn(new Object[0]);
                ArrayList arrayList4 = new ArrayList();
                arrayList4.addAll(arrayList);
                fragment.requireActivity().runOnUiThread(new ListUpdateRunnable(fragment, arrayList4, 2));
                return;
            }
            default: {
                a_2.r(arrayList, "screenShotList");
                ArrayList arrayList5 = new ArrayList();
                arrayList5.addAll(arrayList);
                fragment.requireActivity().runOnUiThread(new ListUpdateRunnable(fragment, arrayList5, 3));
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (mode) {
            case 0:
                // obj2 must be a Number; the scan jobs pass a Long total, which longValue unwraps
                // unchanged.
                onScanResult((ArrayList) obj, ((Number) obj2).longValue());
                return unit;
            case 1:
                onScanResult((ArrayList) obj, ((Number) obj2).longValue());
                return unit;
            case 2:
                onScanResult((ArrayList) obj, ((Number) obj2).longValue());
                return unit;
            default:
                onScanResult((ArrayList) obj, ((Number) obj2).longValue());
                return unit;
        }
    }
}
