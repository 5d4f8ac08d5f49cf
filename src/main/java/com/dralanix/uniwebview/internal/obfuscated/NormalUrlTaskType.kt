/*
 * A download task type for a plain URL. Two instances are equal, and hash alike, exactly when
 * their URL strings match.
 */
package com.dralanix.uniwebview.internal.obfuscated

class NormalUrlTaskType(val url: String) : DownloadTaskType() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NormalUrlTaskType) return false

        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        return url.hashCode()
    }

    override fun toString(): String {
        return "Normal(url=$url)"
    }
}
