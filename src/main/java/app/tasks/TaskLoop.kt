@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PROPERTY_TYPE_ARGUMENT", "EXPOSED_PARAMETER_TYPE")

package app.tasks

import kotlinx.coroutines.EventLoopImplBase.DelayedTask
import kotlinx.coroutines.scheduling.Task
import m1.ArrayQueue

/**
 * A [TaskLoopBase] that runs queued [Task]s and counts the users that keep it alive.
 */
abstract class TaskLoop : kotlinx.coroutines.CoroutineDispatcher() {

    /**
     * Use counter: [incrementRefCount] adds 2^32 or 1 to it, [release] takes 2^32 off again.
     */
    var refCount: Long = 0L

    /**
     * Queue of [Task]s waiting to be run by [processNextTask]; created by the first [enqueue].
     */
    var taskQueue: ArrayQueue<Task>? = null

    /**
     * Set once [incrementRefCount] is called for the lower count; [release] only shuts the loop
     * down after that has happened.
     */
    var shutdownRequested: Boolean = false

    /**
     * The thread this loop runs on.
     */
    abstract val thread: Thread

    open fun scheduleDelayed(delayMillis: Long, delayedTask: DelayedTask) {
        kotlinx.coroutines.DefaultExecutor.schedule(delayMillis, delayedTask)
    }

    /**
     * Adds [task] at the tail of [taskQueue], doubling the queue's capacity once it is full.
     */
    fun enqueue(task: Task) {
        val queue = taskQueue ?: ArrayQueue<Task>().also { queue -> taskQueue = queue }
        val elements = queue.elements
        val tail = queue.tail
        elements[tail] = task
        // The & mask wraps only because the array size is a power of two (for example size 16,
        // tail 15: (15 + 1) and 15 = 0); the doubling below keeps that true.
        queue.tail = (tail + 1) and (elements.size - 1)
        // Tail reaching head right after an add means the array is full. It is grown at once
        // because processNextTask reads head == tail as empty.
        if (queue.tail == queue.head) {
            val size = elements.size
            val newElements = arrayOfNulls<Any>(size shl 1)
            // Moves elements[head until size] to the front. With size 8 and head 3, slots 3..7 go
            // to 0..4, then 0..2 go to 5..7, and tail becomes 8.
            elements.copyInto(newElements, startIndex = queue.head)
            queue.elements.copyInto(newElements, queue.elements.size - queue.head, endIndex = queue.head)
            queue.elements = newElements
            queue.head = 0
            queue.tail = size
        }
    }

    /**
     * Adds 2^32 to [refCount] when [shiftHigher] is set, otherwise adds 1 and sets [shutdownRequested].
     */
    fun incrementRefCount(shiftHigher: Boolean) {
        // One Long holds two counts: the upper 32 bits and the lower ones.
        refCount += if (shiftHigher) (1L shl 32) else 1L
        if (!shiftHigher)
            shutdownRequested = true
    }

    /**
     * Convenient access to process the next task, if any.
     *
     * @return whether a task was processed.
     */
    fun processNextTask(): Boolean {
        val queue = taskQueue ?: return false
        var next: Task? = null
        val head = queue.head
        if (head != queue.tail) {
            val elements = queue.elements
            next = elements[head] as Task
            // Clears the slot so the queue no longer holds the finished task.
            elements[head] = null
            queue.head = (head + 1) and (elements.size - 1)
        }
        val task = next ?: return false
        // The task is taken off before it runs, so it can enqueue or process further tasks itself.
        task.run()
        return true
    }

    abstract fun shutdown()

    /**
     * Takes 2^32 off [refCount] and shuts the loop down once the count is used up and
     * [shutdownRequested] is set.
     */
    fun release() {
        refCount -= (1L shl 32)
        // The whole Long is compared, so units added by incrementRefCount(false) also keep it
        // above zero.
        if (refCount <= 0 && shutdownRequested) {
            shutdown()
        }
    }

}
