package ru.evtatia.sdk.two_fa.exception

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public data class NetworkConnectionFailure(
    public val error: String?,
) : Parcelable, Failure()
