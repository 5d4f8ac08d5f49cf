package ru.rustore.sdk.core.tasks

/**
 * The outcome of one SDK call, delivered to the listeners added before or after it ends.
 */
class Task<T> {
    private val lock = Any()
    private var completed = false
    private var result: T? = null
    private var error: Throwable? = null
    private val successListeners = ArrayList<OnSuccessListener<T>>()
    private val failureListeners = ArrayList<OnFailureListener>()
    private val completionListeners = ArrayList<OnCompletionListener>()

    fun addOnSuccessListener(listener: OnSuccessListener<T>): Task<T> {
        val deliver = synchronized(lock) {
            if (!completed) successListeners.add(listener)
            completed && error == null
        }
        @Suppress("UNCHECKED_CAST")
        if (deliver) listener.onSuccess(result as T)
        return this
    }

    fun addOnFailureListener(listener: OnFailureListener): Task<T> {
        val failure = synchronized(lock) {
            if (!completed) failureListeners.add(listener)
            if (completed) error else null
        }
        if (failure != null) listener.onFailure(failure)
        return this
    }

    fun addOnCompletionListener(listener: OnCompletionListener): Task<T> {
        val deliver = synchronized(lock) {
            if (!completed) completionListeners.add(listener)
            completed
        }
        if (deliver) listener.onComplete(error)
        return this
    }

    internal fun setResult(value: T) = complete(value, null)

    internal fun setException(throwable: Throwable) = complete(null, throwable)

    private fun complete(value: T?, throwable: Throwable?) {
        synchronized(lock) {
            if (completed) return
            completed = true
            result = value
            error = throwable
        }
        @Suppress("UNCHECKED_CAST")
        if (throwable == null) {
            successListeners.forEach { it.onSuccess(value as T) }
        } else {
            failureListeners.forEach { it.onFailure(throwable) }
        }
        completionListeners.forEach { it.onComplete(throwable) }
    }

}
