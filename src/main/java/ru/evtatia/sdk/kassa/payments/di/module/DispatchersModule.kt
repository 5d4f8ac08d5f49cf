package ru.evtatia.sdk.kassa.payments.di.module

import android.util.Log
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers

/**
 * The coroutine dispatchers of the checkout and the handler of its uncaught failures.
 */
class DispatchersModule {
    fun provideDispatcher(): CoroutineDispatcher = Dispatchers.IO

    fun provideErrorHandler(dispatcher: CoroutineDispatcher): CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, error -> Log.e("Checkout", "Unhandled checkout failure", error) }

    fun provideIoDispatcher(dispatcher: CoroutineDispatcher): CoroutineDispatcher = dispatcher

    fun provideMainDispatcher(): CoroutineDispatcher = Dispatchers.Main
}
