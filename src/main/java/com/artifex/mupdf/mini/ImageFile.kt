/*
 * Holds one file entry's name, path, creation time, size and optional time and type strings, and
 * is serializable so it can be passed between components. Equality, hashing and toString all
 * depend on name alone.
 */
package com.artifex.mupdf.mini

import android.text.format.DateUtils
import java.io.Serializable

data class ImageFile(
    var name: String?,
    var path: String?,
    var createdDate: Long?,
    var size: String?,
    var time: String? = null,
    var type: String? = null
) : Serializable {

    /**
     * Two entries with the same name are equal even if their path or size differ, and a null name
     * equals only another null name.
     */
    override fun equals(other: Any?): Boolean {
        if (other is ImageFile) {
            return other.name == this.name
        }
        return false
    }

    fun getDate(): String? {
        // Returns null when createdDate is null or formatting throws. Otherwise it returns a
        // phrase relative to now, at minute resolution.
        return createdDate?.let {
            runCatching {
                DateUtils.getRelativeTimeSpanString(
                    it,
                    System.currentTimeMillis(),
                    DateUtils.MINUTE_IN_MILLIS
                )?.toString()
            }.getOrNull()
        }
    }


    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        return result
    }

    override fun toString(): String {
        return name ?: ""
    }
}
