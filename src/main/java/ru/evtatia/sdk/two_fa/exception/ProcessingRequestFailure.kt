/*
 * Parcelable failure with an optional error message and retry-after delay, both null by default.
 */
package ru.evtatia.sdk.two_fa.exception

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public data class ProcessingRequestFailure(
    public val error: String? = null,
    public val retryAfter: Int? = null,
) : Parcelable, Failure()
