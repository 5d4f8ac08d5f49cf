package ru.rustore.sdk.reactive.subject

import java.util.concurrent.CopyOnWriteArrayList
import ru.rustore.sdk.reactive.observable.Observable
import ru.rustore.sdk.reactive.observable.ObservableEmitter

/** A subject without a current value: each observer gets only what is emitted after it subscribes. */
class PublishSubject<T> : Subject<T> {
    private val emitters = CopyOnWriteArrayList<ObservableEmitter<T>>()

    fun emit(value: T) {
        emitters.forEach { it.onNext(value) }
    }

    override fun observe(): Observable<T> =
        Observable.create { emitter ->
            emitters.add(emitter)
            emitter.onFinish { emitters.remove(emitter) }
        }
}
