package ru.rustore.sdk.reactive.observable

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import ru.rustore.sdk.reactive.core.Dispatcher
import ru.rustore.sdk.reactive.core.Disposable
import ru.rustore.sdk.reactive.single.Single

interface ObservableEmitter<T> {
    fun onNext(value: T)

    fun onError(throwable: Throwable)

    fun onComplete()

    /** Runs [action] once when the stream ends or its subscriber disposes it. */
    fun onFinish(action: () -> Unit)

    val isDisposed: Boolean
}

/**
 * A deferred stream of values ending in completion or an error. Nothing runs until subscribe.
 */
class Observable<T> private constructor(private val source: (ObservableEmitter<T>) -> Unit) {

    fun subscribe(
        onNext: (T) -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit
    ): Disposable = subscribe(onNext, onError, onComplete) {}

    /**
     * As [subscribe], handing the subscription to [onSubscribe] before the source runs, so a
     * source that blocks (a polling loop) can still be disposed from downstream.
     */
    internal fun subscribe(
        onNext: (T) -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit,
        onSubscribe: (Disposable) -> Unit
    ): Disposable {
        val emitter = Emitter(onNext, onError, onComplete)
        onSubscribe(emitter)
        try {
            source(emitter)
        } catch (throwable: Throwable) {
            emitter.onError(throwable)
        }
        return emitter
    }

    private class Emitter<T>(
        private val next: (T) -> Unit,
        private val error: (Throwable) -> Unit,
        private val complete: () -> Unit
    ) : ObservableEmitter<T>, Disposable {
        private val done = AtomicBoolean()
        private val finish = AtomicReference<(() -> Unit)?>()

        override fun onNext(value: T) {
            if (!done.get()) next(value)
        }

        override fun onError(throwable: Throwable) {
            if (done.compareAndSet(false, true)) {
                runFinish()
                error(throwable)
            }
        }

        override fun onComplete() {
            if (done.compareAndSet(false, true)) {
                runFinish()
                complete()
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
        fun <T> create(source: (ObservableEmitter<T>) -> Unit): Observable<T> = Observable(source)
    }
}

fun <T> Observable<T>.subscribe(
    onNext: (T) -> Unit = {},
    onError: (Throwable) -> Unit = {},
    onComplete: () -> Unit = {}
): Disposable = subscribe(onNext, onError, onComplete)

private fun <T, R> ObservableEmitter<R>.follow(upstream: Observable<T>, onNext: (T) -> Unit) {
    upstream.subscribe({ value ->
        try {
            onNext(value)
        } catch (throwable: Throwable) {
            onError(throwable)
        }
    }, ::onError, ::onComplete) { disposable -> onFinish { disposable.dispose() } }
}

fun <T, R> Observable<T>.map(mapper: (T) -> R): Observable<R> =
    Observable.create { emitter -> emitter.follow(this) { value -> emitter.onNext(mapper(value)) } }

fun <T> Observable<T>.subscribeOn(dispatcher: Dispatcher): Observable<T> =
    Observable.create { emitter ->
        dispatcher.execute { if (!emitter.isDisposed) emitter.follow(this, emitter::onNext) }
    }

fun <T> Observable<T>.observeOn(dispatcher: Dispatcher): Observable<T> =
    Observable.create { emitter ->
        subscribe(
            { value -> dispatcher.execute { emitter.onNext(value) } },
            { error -> dispatcher.execute { emitter.onError(error) } },
            { dispatcher.execute { emitter.onComplete() } }
        ) { disposable -> emitter.onFinish { disposable.dispose() } }
    }

/** The first value as a Single; a stream that completes empty fails with NoSuchElementException. */
fun <T> Observable<T>.takeFirst(): Single<T> =
    Single.create { emitter ->
        subscribe(
            { value -> emitter.success(value) },
            { error -> emitter.error(error) },
            { emitter.error(NoSuchElementException("Observable completed without a value")) }
        ) { disposable -> emitter.onFinish { disposable.dispose() } }
    }

/**
 * For each value, the stream [mapper] gives; a newer value drops the stream of the one before.
 * Ends when the source and the last inner stream have ended; either's error ends it.
 */
fun <T, R> Observable<T>.switchMap(mapper: (T) -> Observable<R>): Observable<R> =
    Observable.create { emitter ->
        val generation = AtomicLong()
        val inner = AtomicReference<Disposable?>()
        val innerDone = AtomicBoolean(true)
        val outerDone = AtomicBoolean()
        val outer = subscribe({ value ->
            val id = generation.incrementAndGet()
            inner.getAndSet(null)?.dispose()
            innerDone.set(false)
            val next = try {
                mapper(value)
            } catch (throwable: Throwable) {
                emitter.onError(throwable)
                return@subscribe
            }
            next.subscribe(
                { if (generation.get() == id) emitter.onNext(it) },
                { if (generation.get() == id) emitter.onError(it) },
                {
                    if (generation.get() == id) {
                        innerDone.set(true)
                        if (outerDone.get()) emitter.onComplete()
                    }
                }
            ) { disposable -> inner.set(disposable) }
        }, emitter::onError, {
            outerDone.set(true)
            if (innerDone.get()) emitter.onComplete()
        })
        emitter.onFinish {
            outer.dispose()
            inner.getAndSet(null)?.dispose()
        }
    }
