/*
 * Wraps a SearchPageCoroutine, imported here as ActivityArgs and built from the session, path,
 * activity and callback, as a suspend block. It runs the block through async in the caller's scope
 * and waits for it. Any exception from building, running or awaiting it becomes a failed Result,
 * and on success the value is dropped and Unit returned.
 */
package com.artifex.mupdf.mini

import app.font.SearchHandler
import com.artifex.mupdf.mini.SearchPageCoroutine as ActivityArgs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class OpenDocumentCoroutine(
    private val session: PageHolder,
    private val path: String,
    private val activity: PdfViewActivity,
    private val callback: SearchHandler
) {

    suspend fun run(coroutineScope: CoroutineScope): Result<Unit> {

        val value = runCatching {
            val coroutineArgs = ActivityArgs(
                session,
                path,
                activity,
                callback, null
            )

            val coroutineLauncher = coroutineScope.async(block = coroutineArgs as suspend CoroutineScope.() -> Any?)

            coroutineLauncher.await()
            Unit
        }

        return value
    }

}
