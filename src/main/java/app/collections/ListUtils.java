package app.collections;

import java.util.Comparator;
import java.util.List;

/**
 * Kotlin's CollectionsKt list members under the names the app's Java code calls them by; each
 * hands on to the real member.
 */
public final class ListUtils {
    private ListUtils() {
    }

    /** CollectionsKt.sortWith: sorts the list in place. */
    public static void sort(List list, Comparator comparator) {
        kotlin.collections.CollectionsKt.sortWith(list, comparator);
    }

    /** CollectionsKt.sortWith: sorts the list in place. */
    public static void sortList(List list, Comparator comparator) {
        kotlin.collections.CollectionsKt.sortWith(list, comparator);
    }
}
