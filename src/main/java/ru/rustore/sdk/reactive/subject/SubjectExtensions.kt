package ru.rustore.sdk.reactive.subject

/** A read-only view: observers only. */
fun <T> Subject<T>.asSubject(): Subject<T> {
    val source = this
    return object : Subject<T> {
        override fun observe() = source.observe()
    }
}

/** A read-only view keeping the current value. */
fun <T> StateSubject<T>.asStateSubject(): StateSubject<T> {
    val source = this
    return object : StateSubject<T> {
        override val value: T
            get() = source.value

        override fun observe() = source.observe()
    }
}
