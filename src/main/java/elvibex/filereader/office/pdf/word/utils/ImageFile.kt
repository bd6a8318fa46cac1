package elvibex.filereader.office.pdf.word.utils

import android.text.format.DateUtils
import java.io.Serializable

data class ImageFile(
    var name: String?,
    var path: String?,
    var createdDate: Long?,
    var size: String?,
    var time: String? = null,
    var type: String? = null
): Serializable {

    /**
     * Only names are compared, so same-named files at different paths count as equal and a set
     * keeps just one of them.
     */
    override fun equals(other: Any?): Boolean {
        if (other is ImageFile) {
            return other.name == this.name
        }
        return false
    }

    override fun hashCode(): Int {
        // Must agree with equals(), which compares names only.
        return name?.hashCode() ?: 0
    }

    override fun toString(): String {
        // A null name prints as an empty string, not "null".
        return name ?: ""
    }

    /** Time since creation as relative text, or null when unknown or when formatting fails. */
    val date: String?
        get() = createdDate?.let { date ->
            try {
                DateUtils.getRelativeTimeSpanString(
                    date,
                    System.currentTimeMillis(),
                    DateUtils.MINUTE_IN_MILLIS
                )?.toString()
            } catch (e: Throwable) {
                null
            }
        }
}
