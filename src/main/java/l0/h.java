package l0;

import java.util.Comparator;

import app.fileitem.FileItem;

/**
 * Orders FileItems for the grouped media list (FileGroupingTask); a_3 picks the key and the
 * direction: 16 name descending, 19 name ascending, 17 size ascending, 20 size descending,
 * 18 date ascending, 21 date descending, and 22 (the default grouping by date) newest first.
 * Names compare without regard to case, so the upper-cased first-letter groups stay together.
 */
public final class h implements Comparator<FileItem> {
    public final int a_3;

    public h(int i) {
        this.a_3 = i;
    }

    @Override // java.util.Comparator
    public final int compare(FileItem first, FileItem second) {
        switch (this.a_3) {
            case 16:
                return String.CASE_INSENSITIVE_ORDER.compare(second.name, first.name);
            case 17:
                return Long.compare(first.size, second.size);
            case 18:
                return Long.compare(first.modifyDate, second.modifyDate);
            case 19:
                return String.CASE_INSENSITIVE_ORDER.compare(first.name, second.name);
            case 20:
                return Long.compare(second.size, first.size);
            case 21:
            default:
                return Long.compare(second.modifyDate, first.modifyDate);
        }
    }
}
