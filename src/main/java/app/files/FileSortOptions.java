/*
 * Immutable, parcelable sort settings: the field to sort by, the order, and whether directories
 * come first. getComparator and getEntryComparator each choose one of four base comparators by
 * SortOrderUtil.toIndex(by). Each may apply Y depending on order and by, and may put a directory
 * comparator first. copy derives variants from an existing instance.
 */
package app.files;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.ZXp.zvmxBXebIB;
import kotlin.NoWhenBranchMatchedException;

import app.cleaner.callbacks.ListSelectorLambda;
import app.collections.CollectionWindowsKt;
import app.drive2.DriveItemComparator;
import app.enums.ConstantNames;
import app.immutable.ErrorLogger;
import app.creators.ParcelCreator;
import app.pool.SortOrderUtil;
import app.sort.ThenComparator;

import java.util.Comparator;

public final class FileSortOptions implements Parcelable {

    public static final Parcelable.Creator<FileSortOptions> CREATOR = new ParcelCreator(27);
    public static final FileSortOptions DEFAULT;
    /** Values of by (ConstantNames.sortFieldConstName). */
    public static final int NAME = 1, TYPE = 2, SIZE = 3, LAST_MODIFIED = 4;
    public final int by;
    /** The same value as by, under the name the grouping tasks read. */
    public final int sortBy;
    public final boolean isDirectoriesFirst;
    public final int order;

    static {
        String[] delimiters = {".", "#"};
        q8.a_2.f0(delimiters);
        // The default sorts by NAME with order 1 and directories first.
        DEFAULT = new FileSortOptions(1, 1, true);
    }

    public FileSortOptions(int by, int order, boolean isDirectoriesFirst) {
        CollectionWindowsKt.requireValid(by, "by");
        CollectionWindowsKt.requireValid(order, "order");
        this.by = by;
        this.sortBy = by;
        this.order = order;
        this.isDirectoriesFirst = isDirectoriesFirst;
    }

    /** copy with the bits of i3 as above (its Kotlin $default name). */
    public static FileSortOptions copy$default(FileSortOptions fileSortOptions, int i, int i2, int i3) {
        return copy(fileSortOptions, i, i2, i3);
    }

    public final Comparator createComparator() {
        return getComparator();
    }

    public final Comparator createSecondaryComparator() {
        return getEntryComparator();
    }

    // Bits of i3 select which values are taken from fileSortOptions instead of the arguments.
    public static FileSortOptions copy(FileSortOptions fileSortOptions, int i, int i2, int i3) {
        if ((i3 & 1) != 0) {
            i = fileSortOptions.by;
        }
        if ((i3 & 2) != 0) {
            i2 = fileSortOptions.order;
        }
        // There is no boolean argument, so bit 4 can only keep the source's flag; when bit 4 is
        // clear, the flag is false. For example, copy(opts, 3, 0, 6) sets by to 3 and keeps order
        // and the flag.
        boolean z = (i3 & 4) != 0 ? fileSortOptions.isDirectoriesFirst : false;
        CollectionWindowsKt.requireValid(i, "by");
        CollectionWindowsKt.requireValid(i2, "order");
        return new FileSortOptions(i, i2, z);
    }

    /** getComparator under the name the apps list calls. */
    public final Comparator comparator() {
        return getComparator();
    }

    public final Comparator getComparator() {
        Comparator directoryComparator = new DriveItemComparator(4);
        int i = this.by;
        Comparator comparator;
        // toIndex maps by to a branch from 0 to 3, and any other result throws
        // NoWhenBranchMatchedException. Branches 0 and 1 pair a key selector with a tie breaker.
        switch (SortOrderUtil.toIndex(i)) {
            case 0:
                comparator = ErrorLogger.pairComparator(ListSelectorLambda.PRIMARY_KEY_SELECTOR, ListSelectorLambda.PRIMARY_TIE_BREAKER);
                break;
            case 1:
                comparator = ErrorLogger.pairComparator(ListSelectorLambda.SECONDARY_KEY_SELECTOR, ListSelectorLambda.SECONDARY_TIE_BREAKER);
                break;
            case 2:
                comparator = new DriveItemComparator(5);
                break;
            case 3:
                comparator = new DriveItemComparator(6);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Y is applied exactly when the tests order == 1 and by == 1 disagree. For example, by 3
        // with order 1 gets it, and by 1 with order 1 does not.
        if (this.order == 1) {
            if (i != 1) {
                comparator = com.bumptech.glide.c_2.Y(comparator);
            }
        } else if (i == 1) {
            comparator = com.bumptech.glide.c_2.Y(comparator);
        }
        // The directory comparator is passed first to the ThenComparator, ahead of the field
        // comparator chosen above.
        if (this.isDirectoriesFirst) {
            q8.a_2.r(comparator, "comparator");
            comparator = new ThenComparator(directoryComparator, comparator);
        }
        return comparator;
    }

    /**
     * Follows the same steps as getComparator with other comparators. The directory check uses
     * kind 7, and branch 0 uses DriveItemComparator(8) instead of a selector pair.
     */
    public final Comparator getEntryComparator() {
        Comparator directoryComparator = new DriveItemComparator(7);
        int i = this.by;
        Comparator comparator;
        switch (SortOrderUtil.toIndex(i)) {
            case 0:
                comparator = new DriveItemComparator(8);
                break;
            case 1:
                comparator = ErrorLogger.pairComparator(ListSelectorLambda.ENTRY_KEY_SELECTOR, ListSelectorLambda.ENTRY_TIE_BREAKER);
                break;
            case 2:
                comparator = new DriveItemComparator(9);
                break;
            case 3:
                comparator = new DriveItemComparator(10);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Uses the same Y rule as getComparator, so both methods apply it for the same order and
        // by values.
        if (this.order == 1) {
            if (i != 1) {
                comparator = com.bumptech.glide.c_2.Y(comparator);
            }
        } else if (i == 1) {
            comparator = com.bumptech.glide.c_2.Y(comparator);
        }
        if (this.isDirectoriesFirst) {
            q8.a_2.r(comparator, zvmxBXebIB.oAttJAqXjv);
            comparator = new ThenComparator(directoryComparator, comparator);
        }
        return comparator;
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileSortOptions)) {
            return false;
        }
        FileSortOptions fileSortOptions = (FileSortOptions) obj;
        if (this.by != fileSortOptions.by) {
            return false;
        }
        if (this.order != fileSortOptions.order) {
            return false;
        }
        return this.isDirectoriesFirst == fileSortOptions.isDirectoriesFirst;
    }

    @Override
    public final int hashCode() {
        // Hashes the toIndex values rather than the raw fields, which still agrees with equals.
        // For example, indexes 2 and 1 without directories first give (2*31+1)*31 = 1953.
        return ((SortOrderUtil.toIndex(this.order) + (SortOrderUtil.toIndex(this.by) * 31)) * 31) + (this.isDirectoriesFirst ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "FileSortOptions(by=" + ConstantNames.sortFieldDisplayName(this.by) + ", order=" + ConstantNames.sortOrderName(this.order) + ", isDirectoriesFirst=" + this.isDirectoriesFirst + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        q8.a_2.r(parcel, "out");
        // Writes by and order as constant names, not numbers, and then the flag as 1 or 0.
        // Anything reading the parcel must read them in this order.
        parcel.writeString(ConstantNames.sortFieldConstName(this.by));
        parcel.writeString(ConstantNames.sortOrderConstName(this.order));
        parcel.writeInt(this.isDirectoriesFirst ? 1 : 0);
    }
}
