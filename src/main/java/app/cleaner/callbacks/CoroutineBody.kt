package app.cleaner.callbacks

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A step of the clean-up screen that it launches as a coroutine body through
 * FileUtils2.launchCoroutineWithStart, which takes a Function2 of scope and continuation: kotlinx
 * calls invoke, and invoke runs [run].
 */
abstract class CoroutineBody : (CoroutineScope, Continuation<Unit>) -> Any? {
    abstract suspend fun run()

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion)
}

/** Runs [body], a coroutine body written as a Function2 class (the app's SuspendLambda copies), in this scope. */
@Suppress("UNCHECKED_CAST")
suspend fun CoroutineScope.runBody(body: Function2<*, *, *>): Any? = (body as suspend CoroutineScope.() -> Any?)(this)
