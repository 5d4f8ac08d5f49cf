/*
 * A download task type that holds a URL together with its bytes. Equality, hashing and printing
 * all go by the array's contents, not by its identity.
 */
package com.dralanix.uniwebview.internal.obfuscated

class DataUrlTaskType(val url: String, val data: ByteArray) : DownloadTaskType() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass means an instance of a subclass never equals an instance of this
        // class.
        if (javaClass != other?.javaClass) return false

        other as DataUrlTaskType

        if (url != other.url) return false
        // contentEquals compares the arrays element by element, whereas == on arrays compares
        // references.
        if (!data.contentEquals(other.data)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + data.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "DataUrl(url=$url, data=${data.contentToString()})"
    }

}
