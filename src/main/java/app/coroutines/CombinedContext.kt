/*
 * Stores a coroutine context as a left-leaning chain: each node holds its newest element, and left
 * holds everything added before it, ending in a context that is not a chain node. Lookups walk
 * from the newest element leftward, fold visits the oldest element first, and key removal rebuilds
 * only the nodes newer than the removed one. Equality compares element counts first, then checks
 * each element of one chain against the other, so element order does not matter.
 */
package app.coroutines

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(
    val element: CoroutineContext.Element,
    val left: CoroutineContext,
) : CoroutineContext, Serializable {

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
        return operation(left.fold(initial, operation), element)
    }

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        // Key held here: drop this node and keep left as it is.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            // Left emptied: the single element becomes the whole context.
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur: CombinedContext = this
        while (true) {
            cur.element[key]?.let { return it }
            val next: CoroutineContext = cur.left
            if (next !is CombinedContext) return next[key]
            cur = next
        }
    }

    // A combined context always holds at least two elements
    private fun size(): Int {
        var cur: CombinedContext = this
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    private fun containsAll(context: CombinedContext): Boolean {
        var cur: CombinedContext = context
        while (true) {
            // Same key but an unequal element counts as a mismatch.
            if (this[cur.element.key] != cur.element) return false
            val next: CoroutineContext = cur.left
            if (next !is CombinedContext) {
                val last = next as CoroutineContext.Element
                return this[last.key] == last
            }
            cur = next
        }
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is CombinedContext && other.size() == size() && other.containsAll(this)
    }

    override fun hashCode(): Int {
        return left.hashCode() + element.hashCode()
    }

    override fun toString(): String {
        return "[" + fold("") { acc, element ->
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        } + "]"
    }
}
