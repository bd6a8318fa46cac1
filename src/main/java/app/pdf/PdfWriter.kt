/*
 * Renders bitmaps into a PDF, one page per non-null bitmap sized to it, then passes the file to
 * saveFile on the main thread; the document is closed whether writing succeeds or fails.
 */
package app.pdf

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.pdf.PdfDocument

import java.io.File
import java.io.FileOutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PdfWriter(
    images: List<Bitmap?>,
    outputPdfFile: File,
    saveFile: (File) -> Unit
) {
    val pdfDocument = PdfDocument()
    try {
        val paint = Paint().apply { color = Color.WHITE }
        images.forEachIndexed { pageIndex, bitmap ->
            bitmap?.let {
                // Page numbers follow list indexes, so [a, null, b] yields pages 1 and 3.
                val pageInfo = PdfDocument.PageInfo.Builder(bitmap.width, bitmap.height, pageIndex + 1).create()
                pdfDocument.startPage(pageInfo).let { page ->
                    val canvas: Canvas = page.canvas
                    // White fill first so transparent bitmap areas come out white.
                    canvas.drawPaint(paint)
                    canvas.drawBitmap(it, 0f, 0f, null)
                    pdfDocument.finishPage(page)
                }
                // Callers must not reuse these bitmaps afterwards.
                bitmap.recycle()
            }
        }
        FileOutputStream(outputPdfFile).use { fileOutputStream ->
            pdfDocument.writeTo(fileOutputStream)
        }
        withContext(Dispatchers.Main) { saveFile(outputPdfFile) }
    } catch (e: Exception) {
        // On any exception saveFile is never called.
        println("Check Is There any expection while printing->" + e.message)
        withContext(Dispatchers.Main) { }
    } finally {
        pdfDocument.close()
    }
}
