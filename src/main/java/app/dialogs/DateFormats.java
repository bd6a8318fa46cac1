package app.dialogs;

import java.text.SimpleDateFormat;

public abstract class DateFormats {
    /**
     * Unpadded month and day, then 24-hour time with seconds.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("M-d-yyyy HH:mm:ss");
    /** DATE_FORMAT under the name the file details screen uses. */
    public static final SimpleDateFormat simpleDateFormat1 = DATE_FORMAT;
    public static final String TAG = DateFormats.class.getSimpleName();
}
