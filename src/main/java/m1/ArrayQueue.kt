package m1

/**
 * A queue in a ring array whose size is a power of two: [head] is the slot of the next element to
 * take, [tail] the slot the next added element goes to; head == tail means empty. TaskLoop adds,
 * takes and grows it through these fields itself.
 */
class ArrayQueue<T : Any> {
    var elements: Array<Any?> = arrayOfNulls(16)
    var head: Int = 0
    var tail: Int = 0
}
