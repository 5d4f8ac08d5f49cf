package ru.rustore.sdk.reactive.single

fun <T, R> Single<T>.map(mapper: (T) -> R): Single<R> =
    Single.create { emitter -> emitter.follow(this, { value -> emitter.success(mapper(value)) }) }
