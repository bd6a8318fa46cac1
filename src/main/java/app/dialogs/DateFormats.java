package app.dialogs;

import java.text.SimpleDateFormat;

public abstract class DateFormats {
    /**
     * Unpadded month and day, then 24-hour time with seconds.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("M-d-yyyy HH:mm:ss");
    public static final String TAG = DateFormats.class.getSimpleName();
}
