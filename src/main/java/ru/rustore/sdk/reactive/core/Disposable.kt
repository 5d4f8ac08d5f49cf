package ru.rustore.sdk.reactive.core

/**
 * Cancels a subscription or a scheduled action.
 */
fun interface Disposable {
    fun dispose()
}
