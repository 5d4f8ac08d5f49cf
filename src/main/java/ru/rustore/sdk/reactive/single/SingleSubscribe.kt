package ru.rustore.sdk.reactive.single

import ru.rustore.sdk.reactive.core.Disposable

fun <T> Single<T>.subscribe(
    onSuccess: (T) -> Unit = {},
    onError: (Throwable) -> Unit = {}
): Disposable = subscribe(onSuccess, onError)
