package ru.rustore.sdk.appupdate

import java.util.concurrent.TimeoutException
import ru.rustore.sdk.core.exception.RuStoreConnectionTimeout

// Turns a connection timeout into the SDK's own timeout exception; other errors pass through.
val TimeoutErrorMapper = { throwable: Throwable ->
    when (throwable) {
        is TimeoutException -> RuStoreConnectionTimeout()
        else -> throwable
    }
}
