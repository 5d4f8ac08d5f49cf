package ru.rustore.sdk.appupdate.errors

import ru.rustore.sdk.core.exception.RuStoreException

/** An error the store's update provider reported, with its code. */
class RuStoreRemoteException(val code: Int, message: String) : RuStoreException(message)

object RemoteProviderErrors {
    fun toRuStoreException(code: Int, message: String?): RuStoreException =
        RuStoreRemoteException(code, message ?: "Update provider error $code")
}
