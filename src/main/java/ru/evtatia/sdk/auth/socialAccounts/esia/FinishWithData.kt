/*
 * Action carrying the Uri EsiaActivity returns as its result data.
 */
package ru.evtatia.sdk.auth.socialAccounts.esia

import android.net.Uri

internal data class FinishWithData(
    val data: Uri
) : EsiaAction
