/*
 * Calls the given transformer with Unit each time run is called.
 */
package com.artifex.mupdf.mini

import app.callbacks.ValueTransformer

class SuspendBlockCoroutine(
    private val block: ValueTransformer
) {
    @Suppress("unused")
    suspend fun run() {
        block.transform(Unit)
    }
}
