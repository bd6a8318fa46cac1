package launcher

import app.util3.FileUtils2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/**
 * CoroutineScope.launch for a coroutine body written as a Function2 class (the app's
 * SuspendLambda copies), with launch's optional arguments; FileUtils2.launchCoroutineWithStart
 * hands it to kotlinx.
 */
fun launchCoroutineWithStart(
    scope: CoroutineScope,
    context: CoroutineContext? = null,
    start: Int = 0,
    block: Function2<*, *, *>,
    mask: Int = 0
): Job = FileUtils2.launchCoroutineWithStart(scope, context, start, block, mask)
