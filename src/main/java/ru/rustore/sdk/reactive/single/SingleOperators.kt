package ru.rustore.sdk.reactive.single

import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import ru.rustore.sdk.reactive.core.Dispatcher
import ru.rustore.sdk.reactive.core.Dispatchers
import ru.rustore.sdk.reactive.core.Disposable

/** Subscribes upstream on [dispatcher]. */
fun <T> Single<T>.subscribeOn(dispatcher: Dispatcher): Single<T> =
    Single.create { emitter ->
        dispatcher.execute {
            if (!emitter.isDisposed) emitter.follow(this, emitter::success)
        }
    }

fun <T, R> Single<T>.flatMap(mapper: (T) -> Single<R>): Single<R> =
    Single.create { emitter ->
        emitter.follow(this, { value -> emitter.follow(mapper(value), emitter::success) })
    }

fun <T> Single<T>.mapError(mapper: (Throwable) -> Throwable): Single<T> =
    Single.create { emitter -> emitter.follow(this, emitter::success, { error -> emitter.error(mapper(error)) }) }

fun <T> Single<T>.onErrorReturn(mapper: (Throwable) -> T): Single<T> =
    Single.create { emitter -> emitter.follow(this, emitter::success, { error -> emitter.success(mapper(error)) }) }

/** Fails with [TimeoutException] when no outcome comes within [timeout]. */
fun <T> Single<T>.timeout(
    timeout: Long,
    timeUnit: TimeUnit = TimeUnit.MILLISECONDS,
    dispatcher: Dispatcher = Dispatchers.io
): Single<T> =
    Single.create { emitter ->
        val timer: Disposable = dispatcher.executeDelayed(timeout, timeUnit) {
            emitter.error(TimeoutException("No result in $timeout ${timeUnit.name.lowercase()}"))
        }
        emitter.follow(this, { value -> timer.dispose(); emitter.success(value) }, { error ->
            timer.dispose(); emitter.error(error)
        })
    }

/** Delivers a success [delay] milliseconds late. */
fun <T> Single<T>.delay(delay: Long, dispatcher: Dispatcher = Dispatchers.io): Single<T> =
    Single.create { emitter ->
        emitter.follow(this, { value ->
            val timer = dispatcher.executeDelayed(delay, TimeUnit.MILLISECONDS) { emitter.success(value) }
            emitter.onFinish { timer.dispose() }
        })
    }
