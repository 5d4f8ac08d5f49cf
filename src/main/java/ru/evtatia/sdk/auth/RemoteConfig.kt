package ru.evtatia.sdk.auth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Texts the host app's remote settings may replace; a null text keeps the built-in one.
 */
@Parcelize
data class RemoteConfig(
    val openSberIdDialogText: String? = null,
    val sberIdUnboundDialogText: String? = null,
    val sberIdBoundSuccessText: String? = null,
) : Parcelable
