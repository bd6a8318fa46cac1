/*
 * Resolves a Uri to a path through FileUtils2 on whatever dispatcher calls run. It then switches
 * to the main dispatcher to run a CoroutineInvoker that hands that path to onResult.
 */
package com.artifex.mupdf.mini

import android.net.Uri
import app.callbacks.ValueTransformer
import app.dispatch2.HostActivity
import app.util3.FileUtils2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReadUriCoroutine(
    private val resolver: HostActivity,
    private val uri: Uri,
    private val onResult: ValueTransformer
) {

    suspend fun run() {
        val path = FileUtils2.getPathFromUri(resolver, uri)
        withContext(
            Dispatchers.Main,
            CoroutineInvoker(
                onResult,
                path, null
            ) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
        )
    }

}
