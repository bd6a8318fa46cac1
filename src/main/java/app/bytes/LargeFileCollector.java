/*
 * Serves two unrelated callbacks selected by kind, reusing six generically typed fields whose
 * meaning depends on that kind. With kind 0 it handles one media cursor row. It keeps the row only
 * if it is larger than minSize bytes, has a capture time and lies outside the screenshots folder,
 * then adds its size to a shared LongRef and appends a FileItem with width, height and formatted
 * date. With any other kind it counts completion signals. Each Boolean call bumps a shared counter
 * and reports percent progress, and, depending on the flag and the count, triggers a completion
 * callback and a toast.
 */
package app.bytes;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;

import app.constants6.StringConstants;
import app.callbacks.ValueTransformer;
import checks.NullChecks;
import app.core.types.ResultBox;
import app.core.types.UnitValue;
import app.fileitem.FileItem;
import app.util3.FileUtils2;
import app.immutable.ErrorLogger;
import app.logging.Logger2;
import app.logging.Loggers;
import kotlin.jvm.internal.Ref;
import reflection.LambdaBase;
import text.StringUtils;

import bls.filesmanager.easy.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public final class LargeFileCollector extends LambdaBase implements ValueTransformer {
    /**
     * Kind 0: the SimpleDateFormat used for capture dates. Other kinds: an optional
     * ValueTransformer told TRUE on completion or FALSE on a failed step.
     */
    public final Object callback;
    /**
     * Kind 0: the Context used for date formatting. Other kinds: the Ref.IntRef counting the calls
     * made so far.
     */
    public final Object context;
    /**
     * Kind 0: the ArrayList receiving FileItems. Other kinds: the Activity used for the completion
     * toast.
     */
    public final Object list;
    /**
     * Kind 0: exclusive size threshold in bytes. Other kinds: the expected number of calls, which
     * must be non-zero because progress is divided by it.
     */
    public final int minSize;
    public final int kind;
    /**
     * Kind 0: the Ref.LongRef byte total. Other kinds: an optional ValueTransformer receiving
     * progress percentages.
     */
    public final Object sizeCounter;

    public LargeFileCollector(Object context, int minSize, Object sizeCounter, Object callback, Object list, int kind) {
        super(1);
        this.kind = kind;
        this.context = context;
        this.minSize = minSize;
        this.sizeCounter = sizeCounter;
        this.callback = callback;
        this.list = list;
    }

    @Override
    public final Object transform(Object obj) {
        Object unitValue;
        int i = this.kind;
        Object unitValue2 = UnitValue.UNIT_VALUE;
        Object obj2 = this.list;
        int i2 = this.minSize;
        Object obj3 = this.callback;
        Object obj4 = this.sizeCounter;
        Object obj5 = this.context;
        switch (i) {
            case 0:
                Cursor cursor = (Cursor) obj;
                NullChecks.checkParameter(cursor, "cursor");
                try {
                    long longColumn = FileUtils2.getLongColumn(cursor, "_size");
                    // The threshold is strict: with minSize 1048576, a row of exactly 1048576
                    // bytes is skipped.
                    if (longColumn <= i2) {
                        return unitValue2;
                    }
                    String stringColumn = FileUtils2.getStringColumn(cursor, "_data");
                    String stringColumn2 = FileUtils2.getStringColumn(cursor, "_display_name");
                    String stringColumn3 = FileUtils2.getStringColumn(cursor, "mime_type");
                    long longColumn2 = FileUtils2.getLongColumn(cursor, "date_modified") * 1000;
                    FileUtils2.getLongColumn(cursor, "datetaken");
                    // datetaken is read through getColumnIndexOrThrow, so a cursor without that
                    // column throws and the row ends as a logged warning.
                    long j = cursor.getLong(cursor.getColumnIndexOrThrow("datetaken"));
                    if (longColumn == 0) {
                        return unitValue2;
                    }
                    int columnIndexOrThrow = cursor.getColumnIndexOrThrow("height");
                    int columnIndexOrThrow2 = cursor.getColumnIndexOrThrow("width");
                    int i3 = cursor.getInt(columnIndexOrThrow);
                    int i4 = cursor.getInt(columnIndexOrThrow2);
                    NullChecks.checkValue(stringColumn, "path");
                    // Rows whose path contains the screenshots folder name, case ignored, or whose
                    // capture time is 0, are read but neither counted nor listed.
                    if (!StringUtils.contains(stringColumn, StringConstants.screenShotsFolder, true) && j != 0) {
                        ((Ref.LongRef) obj4).element += longColumn;
                        // Here callback is cast to SimpleDateFormat; that meaning holds only for
                        // kind 0.
                        String formatDateWith = FileUtils2.formatDateWith(j, (Context) obj5, (SimpleDateFormat) obj3);
                        NullChecks.checkValue(stringColumn2, "name");
                        NullChecks.checkValue(stringColumn3, "fileType");
                        ((ArrayList) obj2).add(new FileItem(stringColumn, stringColumn2, false, false, 0, longColumn, longColumn2, null, stringColumn3, null, null, null, null, null, Integer.valueOf(i4), Integer.valueOf(i3), formatDateWith, null, null, null, null, null, Integer.valueOf(i4), Integer.valueOf(i3), 4063232));
                    }
                    unitValue = unitValue2;
                } catch (Throwable th) {
                    unitValue = ErrorLogger.toFailure(th);
                }
                // A caught failure is logged as a warning and swallowed, so the cursor loop
                // continues.
                Throwable e = ResultBox.exceptionOrNull(unitValue);
                if (e != null) {
                    Logger2 logger2 = Loggers.defaultLogger;
                    e.getMessage();
                    Object[] objArr = new Object[0];
                    logger2.getClass();
                    Logger2.logWarn(objArr);
                }
                return unitValue2;
            default:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Ref.IntRef intRef = (Ref.IntRef) obj5;
                int i5 = intRef.element + 1;
                intRef.element = i5;
                // Integer progress with truncation. For example, with minSize 3 the first three
                // calls report 33, 66 and 100.
                int i6 = (i5 * 100) / i2;
                ValueTransformer valueTransformer = (ValueTransformer) obj4;
                if (valueTransformer != null) {
                    valueTransformer.transform(Integer.valueOf(i6));
                }
                // Completion depends only on this call's flag and the count. If the last expected
                // call carries true, TRUE is reported and the toast is shown, whatever earlier
                // calls carried.
                if (booleanValue && i5 == i2) {
                    ValueTransformer valueTransformer2 = (ValueTransformer) obj3;
                    if (valueTransformer2 != null) {
                        valueTransformer2.transform(Boolean.TRUE);
                    }
                    Activity activity = (Activity) obj2;
                    String string = activity.getString(R.string.folder_delete_desc);
                    NullChecks.checkValue(string, "getString(R.string.folder_delete_desc)");
                    FileUtils2.showToast(0, activity, string);
                    return unitValue2;
                } else if (booleanValue) {
                    return unitValue2;
                } else {
                    // Each false call reports FALSE immediately, so in one run the callback can
                    // receive FALSE several times.
                    ValueTransformer valueTransformer3 = (ValueTransformer) obj3;
                    if (valueTransformer3 != null) {
                        valueTransformer3.transform(Boolean.FALSE);
                    }
                    return unitValue2;
                }
        }
    }
}
