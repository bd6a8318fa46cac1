package app.pdf

import app.util3.FileUtils2

/** The text after the last dot of this name; empty when there is none or it ends with the dot. */
fun String.getFileExtension(): String = FileUtils2.getFileExtension(this)
