package ru.rustore.sdk.reactive.subject

import java.util.concurrent.CopyOnWriteArrayList
import ru.rustore.sdk.reactive.observable.Observable
import ru.rustore.sdk.reactive.observable.ObservableEmitter

/** A hot source: each observer gets the values emitted after it subscribes. */
interface Subject<T> {
    fun observe(): Observable<T>
}

/** A subject holding a current value, which each new observer gets first. */
interface StateSubject<T> : Subject<T> {
    val value: T
}

class MutableStateSubject<T>(initial: T) : StateSubject<T> {
    private val emitters = CopyOnWriteArrayList<ObservableEmitter<T>>()

    @Volatile
    override var value: T = initial
        set(newValue) {
            field = newValue
            emitters.forEach { it.onNext(newValue) }
        }

    override fun observe(): Observable<T> =
        Observable.create { emitter ->
            emitters.add(emitter)
            emitter.onFinish { emitters.remove(emitter) }
            emitter.onNext(value)
        }
}
