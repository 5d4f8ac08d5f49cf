/*
 * Implements WarmNonInitSignals by holding a coroutine scope, IO dispatcher, storage state source,
 * diagnostic sender and logger; it defines no methods itself.
 */
package com.unity3d.ads.core.domain

import com.unity3d.ads.core.data.datasource.StorageStateSource
import com.unity3d.ads.core.log.Logger
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class AndroidWarmNonInitSignals(
    private val warmUpScope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher,
    private val privacyDeviceInfoDataSource: StorageStateSource,
    private val sendDiagnosticEvent: SendDiagnosticEvent,
    private val logger: Logger
) : WarmNonInitSignals {

    /**
     * Starts false; being atomic, it supports compare-and-set across threads.
     */
    private val warmUpStarted = AtomicBoolean(false)
}
