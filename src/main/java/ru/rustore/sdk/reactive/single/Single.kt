package ru.rustore.sdk.reactive.single

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import ru.rustore.sdk.reactive.core.Disposable
import ru.rustore.sdk.reactive.observable.Observable

/**
 * Receives the one outcome of a Single.
 */
interface SingleEmitter<T> {
    fun success(value: T)

    fun error(throwable: Throwable)

    /** Runs [action] once when the Single ends or its subscriber disposes it. */
    fun onFinish(action: () -> Unit)

    val isDisposed: Boolean
}

/**
 * A deferred computation with one value or one error. Nothing runs until subscribe.
 */
class Single<T> private constructor(private val source: (SingleEmitter<T>) -> Unit) {

    fun subscribe(onSuccess: (T) -> Unit, onError: (Throwable) -> Unit): Disposable {
        val emitter = Emitter(onSuccess, onError)
        try {
            source(emitter)
        } catch (throwable: Throwable) {
            emitter.error(throwable)
        }
        return emitter
    }

    private class Emitter<T>(
        private val onSuccess: (T) -> Unit,
        private val onError: (Throwable) -> Unit
    ) : SingleEmitter<T>, Disposable {
        private val done = AtomicBoolean()
        private val finish = AtomicReference<(() -> Unit)?>()

        override fun success(value: T) {
            if (done.compareAndSet(false, true)) {
                runFinish()
                onSuccess(value)
            }
        }

        override fun error(throwable: Throwable) {
            if (done.compareAndSet(false, true)) {
                runFinish()
                onError(throwable)
            }
        }

        override fun onFinish(action: () -> Unit) {
            while (true) {
                val previous = finish.get()
                val chained: () -> Unit = if (previous == null) action else ({ previous(); action() })
                if (finish.compareAndSet(previous, chained)) break
            }
            if (done.get()) runFinish()
        }

        override val isDisposed: Boolean
            get() = done.get()

        override fun dispose() {
            if (done.compareAndSet(false, true)) runFinish()
        }

        private fun runFinish() {
            finish.getAndSet(null)?.invoke()
        }
    }

    companion object {
        @JvmStatic
        fun <T> create(source: (SingleEmitter<T>) -> Unit): Single<T> = Single(source)

        @JvmStatic
        fun <T> from(callable: () -> T): Single<T> = Single { emitter -> emitter.success(callable()) }
    }
}

/** Subscribes [upstream] for [emitter], disposing it when [emitter] finishes. */
internal fun <T, R> SingleEmitter<R>.follow(
    upstream: Single<T>,
    onSuccess: (T) -> Unit,
    onError: (Throwable) -> Unit = ::error
) {
    // A throwing step fails this Single instead of escaping to the upstream.
    val disposable = upstream.subscribe({ value ->
        try {
            onSuccess(value)
        } catch (throwable: Throwable) {
            error(throwable)
        }
    }, onError)
    onFinish { disposable.dispose() }
}

/** The value as a one-value stream that then completes; the error ends the stream. */
fun <T> Single<T>.toObservable(): Observable<T> =
    Observable.create { emitter ->
        val disposable = subscribe({ value ->
            emitter.onNext(value)
            emitter.onComplete()
        }, emitter::onError)
        emitter.onFinish { disposable.dispose() }
    }
