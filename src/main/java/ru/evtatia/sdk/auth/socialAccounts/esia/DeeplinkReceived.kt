package ru.evtatia.sdk.auth.socialAccounts.esia

import android.net.Uri

// intent data
internal data class DeeplinkReceived(
    val data: Uri,
) : EsiaEvent
