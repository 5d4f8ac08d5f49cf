@file:JvmName("TaskListeners")

package ru.rustore.sdk.core.tasks

fun interface OnSuccessListener<T> {
    fun onSuccess(result: T)
}

fun interface OnFailureListener {
    fun onFailure(throwable: Throwable)
}

/** Called once the task ends: with null on success, with the error on failure. */
fun interface OnCompletionListener {
    fun onComplete(throwable: Throwable?)
}
