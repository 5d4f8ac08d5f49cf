package ru.evtatia.sdk.auth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Texts of the QR sign-in screens that the host app may replace; a null text keeps the built-in
 * one. (Written for the QR sign-in: no file of the first commit holds it, and its screens
 * only pass it on to the success screen.)
 */
@Parcelize
data class QrAuthConfig(
    val successTitle: String? = null,
    val successText: String? = null,
) : Parcelable
