/*
 * Wraps a byte array as a value that compares, hashes and tests equality by content, orders by
 * signed bytes, caches its UTF-8 decoding after the first toString, and writes itself to a Parcel
 * as one byte array.
 */
package app.bytes

import android.os.Parcel
import android.os.Parcelable
import app.creators.ParcelCreator
import kotlin.math.min

class ByteString(data: ByteArray) : Comparable<ByteString>, Parcelable {

    @JvmField
    val data: ByteArray = data

    @JvmField
    var utf8Cache: String? = null

    /**
     * Subtracting two Bytes yields an Int, so bytes compare signed: 0x80 (-128) sorts before 0x01,
     * giving -129. When one array is a prefix of the other, the shorter sorts first, as [1,2]
     * against [1,2,3] gives -1.
     */
    override fun compareTo(other: ByteString): Int {
        val len1 = data.size
        val len2 = other.data.size
        val minLen = min(len1, len2)
        for (i in 0 until minLen) {
            val diff = data[i] - other.data[i]
            if (diff != 0) return diff
        }
        return len1 - len2
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ByteString
        return data.contentEquals(other.data)
    }

    override fun hashCode(): Int = data.contentHashCode()

    override fun toString(): String {
        var ss = utf8Cache
        if (ss == null) {
            ss = String(data, Charsets.UTF_8)
            utf8Cache = ss
        }
        return ss
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeByteArray(data)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ByteString> = ParcelCreator(13) as Parcelable.Creator<ByteString>

        // Builds an empty instance when the class is loaded; the result is not kept.
        init {
            ByteString(ByteArray(0))
        }
    }
}
