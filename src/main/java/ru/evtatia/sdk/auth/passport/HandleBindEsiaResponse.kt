/*
 * Passport event holding a single non-null Android Uri value.
 */
package ru.evtatia.sdk.auth.passport

import android.net.Uri

internal data class HandleBindEsiaResponse(
    val uri: Uri,
) : PassportEvent()
