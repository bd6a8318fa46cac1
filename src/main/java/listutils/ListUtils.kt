package listutils

/**
 * The first [count] items of the list with their positions, for filling a fixed number of slots.
 */
fun <T> List<T>.getIndexedItems(count: Int): List<IndexedValue<T>> = withIndex().take(count)
