/*
 * Passport event pairing a non-null Uri with an optional return URL.
 */
package ru.evtatia.sdk.auth.passport

import android.net.Uri

internal data class HandleBindSberIdResponse(
    val uri: Uri,
    val returnUrl: String?,
) : PassportEvent()
