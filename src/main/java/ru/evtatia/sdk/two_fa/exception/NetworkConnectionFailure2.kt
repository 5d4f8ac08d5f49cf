package ru.evtatia.sdk.two_fa.exception

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public data class NetworkConnectionFailure2(
    public val error: String?,
) : Parcelable, Failure2() {
    /**
     * Overrides the data-class toString; the printed name lacks the trailing 2.
     */
    override fun toString(): String = "NetworkConnectionFailure(error=$error)"
}
