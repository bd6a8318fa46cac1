/*
 * Gives activities a view lookup cache keyed by id, date and size formatting helpers, and a way to
 * ask the media scanner to index one file and report back through a BooleanCallback.
 */
package app.dispatch;

import android.media.MediaScannerConnection;
import android.view.View;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import app.dispatch2.HostActivity;

import listeners.BooleanCallback;

import q8.a_2;

public abstract class ScanSettings extends HostActivity {
    public static final Object Companion = new Object();
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

    /**
     * Formats in the device's default locale and time zone as abbreviated month, two-digit day and
     * four-digit year.
     */
    public static final String convertLongDateToRequiredFormat(long timeMillis) {
        Companion.getClass();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(timeMillis));
        Date time = calendar.getTime();
        String format = new SimpleDateFormat("MMM dd, yyyy").format(time);
        a_2.q(format, "sdf.format(d)");
        return format;
    }

    /**
     * Thresholds are decimal while divisors are binary: 999 gives "999.00 Bytes", 1500 gives 1500
     * / 1024 = "1.46  KB" with two spaces, and 2000000 gives "1.91 MB". NaN fails every comparison
     * and yields an empty string.
     */
    public static final String rawToDisplaySize1(double size) {
        Companion.getClass();
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        return size < 1000.0d ? decimalFormat.format(size) + " Bytes" : (size >= 1000.0d && size < 1000000.0d) ? decimalFormat.format(size / 1024) + "  KB" : size >= 1000000.0d ? decimalFormat.format(size / 1048576) + " MB" : "";
    }

    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

    /**
     * Only found views are cached, so an id with no view is searched again on every call.
     */
    public View _$_findCachedViewById(int i) {
        Map<Integer, View> map = this._$_findViewCache;
        View view = map.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            if (view != null) {
                map.put(Integer.valueOf(i), view);
            } else {
                view = null;
            }
        }
        return view;
    }

    public void scanFile(String path, BooleanCallback isCompleted) {
        a_2.r(path, "path");
        a_2.r(isCompleted, "isCompleted");
        ScanCompletionListener scanCompletionListener = new ScanCompletionListener(isCompleted);
        MediaScannerConnection.scanFile(this, new String[]{path}, new String[]{"application/*"}, scanCompletionListener);
    }
}
