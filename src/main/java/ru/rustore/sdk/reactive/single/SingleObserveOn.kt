package ru.rustore.sdk.reactive.single

import ru.rustore.sdk.reactive.core.Dispatcher

/** Delivers the outcome on [dispatcher]. */
fun <T> Single<T>.observeOn(dispatcher: Dispatcher): Single<T> =
    Single.create { emitter ->
        emitter.follow(
            this,
            { value -> dispatcher.execute { emitter.success(value) } },
            { error -> dispatcher.execute { emitter.error(error) } }
        )
    }
