/*
 * Each method is a stateless static call into kotlin.collections.CollectionsKt, with casts that
 * give Java callers the generic type back; some, such as toList, copyToList and toResultList, run
 * the same call.
 */
package app.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import app.fileitem.FileItem;
import app.fileitem.FileItemList;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

/**
 * Kotlin's collection functions as the app calls them; each hands on to kotlin.collections.
 * joinToString's last int is the Kotlin default mask (the nulls mean the defaults).
 */
public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    public static <T> T first(Iterable<? extends T> items) {
        // An empty iterable throws NoSuchElementException here; firstOrNull returns null instead.
        return CollectionsKt.first(items);
    }

    public static <T> T firstOrNull(Iterable<? extends T> items) {
        return CollectionsKt.firstOrNull(items);
    }

    /** A FileItemList holds FileItems (its set type is raw, so these give the element type). */
    public static FileItem firstOrNull(FileItemList items) {
        // An element that is not a FileItem makes this cast throw ClassCastException.
        return (FileItem) CollectionsKt.firstOrNull(items);
    }

    public static ArrayList<FileItem> toArrayList(FileItemList items) {
        // The new list is a copy; later changes to items do not reach it.
        return new ArrayList<FileItem>(items);
    }

    public static <T> T getOrNull(int index, List<? extends T> items) {
        // The index comes first here; -1 or any index from the size up gives null.
        return CollectionsKt.getOrNull(items, index);
    }

    public static <T> List<T> toList(Iterable<? extends T> items) {
        return (List<T>) CollectionsKt.toList(items);
    }

    public static <T> List<T> copyToList(Iterable<? extends T> items) {
        return (List<T>) CollectionsKt.toList(items);
    }

    public static <T> List<T> toResultList(Iterable<? extends T> items) {
        return (List<T>) CollectionsKt.toList(items);
    }

    public static <T> Iterable<T> toIterable(Iterable<T> items) {
        return items;
    }

    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        // Duplicates are dropped and the first-seen order is kept.
        return (Set<T>) CollectionsKt.toSet(items);
    }

    public static <T> ArrayList<T> toMutableList(Iterable<? extends T> items) {
        return (ArrayList<T>) CollectionsKt.toMutableList(items);
    }

    public static <T> List<T> mutableCopy(Collection<? extends T> items) {
        return (List<T>) CollectionsKt.toMutableList(items);
    }

    public static <T> ArrayList<T> toArrayList(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        // The sort is stable: items that compare equal keep their order.
        return (List<T>) CollectionsKt.sortedWith(items, comparator);
    }

    public static <T> List<T> sorted(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return (List<T>) CollectionsKt.sortedWith(items, comparator);
    }

    public static <T> List<T> take(Iterable<? extends T> items, int count) {
        // A negative count throws IllegalArgumentException; a count past the size gives every
        // item.
        return (List<T>) CollectionsKt.take(items, count);
    }

    public static <T> List<T> slice(List<? extends T> items, IntRange indices) {
        // Indices 1..2 of [a, b, c, d] give [b, c]; an index outside the list throws.
        return (List<T>) CollectionsKt.slice(items, indices);
    }

    public static String joinToString(Iterable<?> items, CharSequence separator, Object prefix, Object postfix, Object transform, int mask) {
        // Only items and separator are read; the prefix, postfix, transform and mask arguments
        // have no effect, so [1, 2, 3] with ", " gives "1, 2, 3".
        return CollectionsKt.joinToString(items, separator, "", "", -1, "...", null);
    }
}
