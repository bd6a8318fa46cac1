package app.util3

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/** Runs a compiled coroutine body (a Function2 of scope and continuation) on context and returns its result (withContext). */
@Suppress("UNCHECKED_CAST")
suspend fun runInContext(context: CoroutineContext, block: Function2<CoroutineScope, Continuation<Any?>, Any?>): Any? =
    withContext(context, block as suspend CoroutineScope.() -> Any?)
