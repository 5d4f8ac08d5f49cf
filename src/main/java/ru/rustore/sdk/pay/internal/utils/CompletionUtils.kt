package ru.rustore.sdk.pay.internal.utils

import ru.rustore.sdk.reactive.core.Disposable

/** Outlined helpers: a finished task releases its subscription. */
internal object CompletionUtils {

    @JvmStatic
    fun disposeOnComplete(disposable: Disposable, throwable: Throwable?) {
        disposable.dispose()
    }

    @JvmStatic
    fun releaseOnComplete(disposable: Disposable, throwable: Throwable?) {
        disposable.dispose()
    }
}
