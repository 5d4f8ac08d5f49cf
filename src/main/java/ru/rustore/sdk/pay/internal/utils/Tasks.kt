package ru.rustore.sdk.pay.internal.utils

import ru.rustore.sdk.core.tasks.Task
import ru.rustore.sdk.reactive.single.Single

/** Subscribes at once; the task ends with the Single's value or error. */
fun <T> Single<T>.toTask(): Task<T> {
    val task = Task<T>()
    subscribe({ value -> task.setResult(value) }, { error -> task.setException(error) })
    return task
}

/** The same as [toTask], under the name the purchase calls use. */
fun <T> Single<T>.asTask(): Task<T> = toTask()
