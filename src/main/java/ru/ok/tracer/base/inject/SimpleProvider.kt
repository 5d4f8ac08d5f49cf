/*
 * Provider that returns the same captured value on every get.
 */
package ru.ok.tracer.base.inject

import javax.inject.Provider

private data class SimpleProvider<T>(
    val value: T,
) : Provider<T> {

    override fun get(): T = value
}
