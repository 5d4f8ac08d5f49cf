/*
 * Builds privacy device info from the SDK configuration on the I/O dispatcher and logs any failure
 * other than cancellation. It then sends one diagnostic event whose name reports success or
 * failure, with a value taken from the start mark.
 */
package com.unity3d.ads.core.domain

import java.util.concurrent.CancellationException
import kotlin.time.TimeSource
import kotlinx.coroutines.withContext

class WarmNonInitSignalsLambda(
    val signals: AndroidWarmNonInitSignals,
) {
    public suspend fun invoke() {
        val startTime = TimeSource.Monotonic.markNow()
        // Cancellation is passed on; any other failure is only reported.
        val result = try {
            withContext(signals.ioDispatcher) {
                signals.privacyDeviceInfoDataSource.build(signals.sdkStateDataSource.getSdkConfiguration())
            }
            // Reached only when build returns without throwing, and its return value is dropped.
            Result.success(Unit)
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Throwable) {
            Result.failure(exception)
        }
        result.onFailure { exception ->
            signals.logger.log("Failed to warm non-init signals: ${exception.message}", exception)
        }
        // Sent on both paths, so each run that is not cancelled emits exactly one event.
        signals.sendDiagnosticEvent(
            if (result.isSuccess) {
                "native_warm_non_init_signals_success_time"
            } else {
                "native_warm_non_init_signals_failure_time"
            },
            com.facebook.appevents.ml.c.o(startTime),
        )
    }
}
