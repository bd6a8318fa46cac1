package app.collections;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's collection size helpers as the app calls them (collectionSizeOrDefault(10): the size of
 * a collection, else 10, used to size a new list), and toMutableList.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static int sizeOrDefault(Iterable<?> items) {
        return items instanceof Collection ? ((Collection<?>) items).size() : 10;
    }

    public static int collectionSizeOrDefault(Iterable<?> items) {
        return sizeOrDefault(items);
    }

    public static int collectionSize(Iterable<?> items) {
        return sizeOrDefault(items);
    }

    public static int estimateSize(Iterable<?> items) {
        return sizeOrDefault(items);
    }

    public static int sizeOf(Iterable<?> items) {
        return sizeOrDefault(items);
    }

    public static <T> List<T> toMutableList(Iterable<? extends T> items) {
        return (List<T>) CollectionsKt.toMutableList(items);
    }
}
