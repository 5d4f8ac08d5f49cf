package ru.rustore.sdk.pay.internal.user.data

import android.content.Context
import android.net.Uri
import ru.rustore.sdk.core.exception.RuStoreOutdatedException
import ru.rustore.sdk.core.util.RuStoreUtils
import ru.rustore.sdk.pay.model.UserAuthorizationStatus

/** Asks the store app whether a user is signed in there. Without the store app nobody is. */
class UserAuthorizationRepository(private val context: Context) {

    fun getStatus(): UserAuthorizationStatus {
        if (!RuStoreUtils.isRuStoreInstalled(context)) return UserAuthorizationStatus.UNAUTHORIZED
        // A store app without this provider is too old to answer.
        val cursor = context.contentResolver.query(STATUS_URI, null, null, null, null)
            ?: throw RuStoreOutdatedException()
        return cursor.use {
            val authorized = it.moveToFirst() && it.getInt(it.getColumnIndexOrThrow(COLUMN_AUTHORIZED)) == 1
            if (authorized) UserAuthorizationStatus.AUTHORIZED else UserAuthorizationStatus.UNAUTHORIZED
        }
    }

    companion object {
        const val AUTHORITY = "ru.vk.store.provider.user"
        const val COLUMN_AUTHORIZED = "authorized"
        val STATUS_URI: Uri = Uri.parse("content://$AUTHORITY/authorization")
    }
}
