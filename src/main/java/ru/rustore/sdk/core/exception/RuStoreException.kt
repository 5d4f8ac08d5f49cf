package ru.rustore.sdk.core.exception

/** Base of the store SDK's errors. */
open class RuStoreException @JvmOverloads constructor(message: String, cause: Throwable? = null) : RuntimeException(message, cause)

/** The store app is not on this device. */
class RuStoreNotInstalledException : RuStoreException("RuStore is not installed")

/** The store app on this device is too old for the call. */
class RuStoreOutdatedException : RuStoreException("RuStore version is outdated")

/** The store app did not answer in time. */
class RuStoreConnectionTimeout : RuStoreException("RuStore connection timeout")
