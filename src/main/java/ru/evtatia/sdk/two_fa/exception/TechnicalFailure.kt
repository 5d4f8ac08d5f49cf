package ru.evtatia.sdk.two_fa.exception

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public data class TechnicalFailure(
    public val error: String? = null,
) : Parcelable, Failure()
