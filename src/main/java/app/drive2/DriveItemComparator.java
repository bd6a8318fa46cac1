/*
 * Comparator over Drive list entries, with the sort key fixed by the type given at construction.
 * Most types compare a FileItem field: directory flag, modify date, size, name, app name or
 * last-used time. Type 12 compares UsageStats instead. DriveItemsUpdater uses type 1.
 */
package app.drive2;

import android.app.usage.UsageStats;

import app.fileitem.FileItem;
import app.immutable.ErrorLogger;

import java.util.Comparator;

public final class DriveItemComparator implements Comparator {
    /**
     * Selects the case in compare. Any value outside 0 to 13 falls to the default, which orders by
     * size with the largest first because its arguments are swapped.
     */
    public final int type;

    public DriveItemComparator(int i) {
        this.type = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int compare;
        switch (this.type) {
            case 0:
                return ErrorLogger.compare(((FileItem) obj).isDirectory, ((FileItem) obj2).isDirectory);
            case 1:
                compare = ErrorLogger.compare(((FileItem) obj).isDirectory, ((FileItem) obj2).isDirectory);
                break;
            case 2:
                return ErrorLogger.compare(((FileItem) obj).isDirectory, ((FileItem) obj2).isDirectory);
            case 3:
                // The arguments are swapped, so this gives the reverse of type 6's modifyDate
                // order.
                return ErrorLogger.compare(((FileItem) obj2).modifyDate, ((FileItem) obj).modifyDate);
            case 4:
                // Negating both flags is the same as swapping the arguments. If the flags differ,
                // !a equals b and !b equals a, so this gives the reverse of type 0's order.
                return ErrorLogger.compare(!((FileItem) obj).isDirectory, !((FileItem) obj2).isDirectory);
            case 5:
                return ErrorLogger.compare(((FileItem) obj).size, ((FileItem) obj2).size);
            case 6:
                return ErrorLogger.compare(((FileItem) obj).modifyDate, ((FileItem) obj2).modifyDate);
            case 7:
                return ErrorLogger.compare(!((FileItem) obj).isDirectory, !((FileItem) obj2).isDirectory);
            case 8:
                return ErrorLogger.compare(((FileItem) obj).name, ((FileItem) obj2).name);
            case 9:
                return ErrorLogger.compare(((FileItem) obj).size, ((FileItem) obj2).size);
            case 10:
                compare = ErrorLogger.compare(((FileItem) obj).modifyDate, ((FileItem) obj2).modifyDate);
                break;
            case 11:
                Long l = ((FileItem) obj).last_u_time;
                // A missing last_u_time counts as 0 on either side, so such items compare equal to
                // each other.
                long longValue = l != null ? l.longValue() : 0L;
                Long l2 = ((FileItem) obj2).last_u_time;
                return ErrorLogger.compare(longValue, l2 != null ? l2.longValue() : 0L);
            case 12:
                // Both values are cast to UsageStats rather than FileItem. The arguments are
                // swapped, which reverses the lastTimeUsed order.
                return ErrorLogger.compare(((UsageStats) obj2).getLastTimeUsed(), ((UsageStats) obj).getLastTimeUsed());
            case 13:
                return ErrorLogger.compare(((FileItem) obj).appName, ((FileItem) obj2).appName);
            default:
                compare = ErrorLogger.compare(((FileItem) obj2).size, ((FileItem) obj).size);
                break;
        }
        return compare;
    }
}
