package app.collections

/** The array's elements in a new ArrayList, in order. */
fun <T> Array<out T>.toArrayList(): ArrayList<T> = toCollection(ArrayList())
