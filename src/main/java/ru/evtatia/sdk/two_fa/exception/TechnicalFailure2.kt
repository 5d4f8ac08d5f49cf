package ru.evtatia.sdk.two_fa.exception

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public data class TechnicalFailure2(
    public val error: String? = null,
) : Parcelable, Failure2() {
    /**
     * Overrides the data-class toString; the printed name lacks the trailing 2.
     */
    override fun toString(): String = "TechnicalFailure(error=$error)"
}
