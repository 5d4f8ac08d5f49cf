package ru.evtatia.sdk.auth.utils

import android.content.Context

/**
 * The return link a social account binding hands to Sber ID and reads its answer under: the app's
 * own Sber ID link (null when the app sets none).
 */
fun bindingParams(context: Context): String? = SberIdUrlBuilder.buildSberIdUrl(context)
