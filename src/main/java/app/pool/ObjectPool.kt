/*
 * Keeps a fixed-capacity pool of arbitrary objects as a stack in an array, where size counts the
 * filled slots from index 0. release pushes into slot size and acquire pops from slot size - 1, so
 * the most recently released object comes back first. Mode 0 accepts any instance, while every
 * other mode first scans the filled slots and throws on an instance already present.
 */
package app.pool

import androidx.core.util.Pools

open class ObjectPool(
    maxPoolSize: Int,
    private val mode: Int
) :
    Pools.Pool<Any> {
    private val pool: Array<Any?>
    private var size: Int = 0

    init {
        require(maxPoolSize > 0) { "The max pool size must be > 0" }
        pool = arrayOfNulls(maxPoolSize)
    }


    override fun acquire(): Any? {
        return when (mode) {
            0 -> {
                if (size <= 0) null else {
                    size--
                    val element = pool[size]
                    // Clearing the vacated slot drops the array's reference to the object that is
                    // handed out.
                    pool[size] = null
                    element
                }
            }

            else -> {
                if (size > 0) {
                    val element = pool[size - 1]
                    pool[size - 1] = null
                    size--
                    element
                } else {
                    null
                }
            }
        }
    }

    override fun release(instance: Any): Boolean {
        when (mode) {
            0 -> {
                if (size < pool.size) {
                    pool[size] = instance
                    size++
                    return true
                }
                // A full pool returns false and stores nothing, so the caller keeps the instance.
                return false

            }

            else -> {
                var i = 0
                while (i < size) {
                    // Comparison is by identity, so an equal but distinct object is accepted.
                    if (pool[i] === instance) {
                        throw IllegalStateException("Already in the pool!")
                    }
                    i++
                }
                if (size < pool.size) {
                    pool[size] = instance
                    size++
                    return true
                }
                return false
            }
        }
    }
}
