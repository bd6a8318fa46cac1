package app.drive

import app.immutable.ErrorLogger

/** The name when it can name a file, else null (see ErrorLogger.checkFileName). */
fun String.sanitize(): String? = ErrorLogger.checkFileName(this)
