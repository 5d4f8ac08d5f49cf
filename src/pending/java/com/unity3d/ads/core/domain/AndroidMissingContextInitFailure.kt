/*
 * Reports an initialization failure caused by a missing application context. It writes a device
 * log line, builds a diagnostic event tagged with the reason and the app state, and adds the event
 * to the diagnostic repository.
 */
package com.unity3d.ads.core.domain

import com.unity3d.ads.core.data.datasource.AndroidLifecycleDataSource
import com.unity3d.ads.core.data.datasource.SessionDataSource
import com.unity3d.ads.core.data.model.RequestEventType
import com.unity3d.ads.core.data.repository.AndroidDiagnosticEventRepository
import com.unity3d.ads.core.data.repository.ClientRepository
import com.unity3d.ads.core.domain.events.GetDiagnosticEventRequest
import com.unity3d.services.core.log.DeviceLog
import quasavel.v1.DiagnosticEventType

class AndroidMissingContextInitFailure(
    val diagnosticEventRepository: ClientRepository,
    val getDiagnosticEventRequest: GetDiagnosticEventRequest,
    val lifecycleDataSource: SessionDataSource
) {

    fun reportMissingContext(isNewApi: Boolean) {
        DeviceLog.c("Unity Ads SDK initialization failed: Application context is not set.")
        // All extra fields are strings. app_active reads the lifecycle source's current value, and
        // the cast throws unless that source is an AndroidLifecycleDataSource.
        val extraFields = mapOf(
            "operation" to RequestEventType.INITIALIZATION.toString(),
            "reason" to "context_null",
            "source" to "api",
            "is_retry" to "false",
            "new_api" to isNewApi.toString(),
            "app_active" to (lifecycleDataSource as AndroidLifecycleDataSource).appActive.value.toString()
        )
        // Only the event type, the extra fields and a value of 0.0 are supplied, and every other
        // argument is null.
        val event = getDiagnosticEventRequest.invoke(
            DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_NATIVE_INITIALIZATION_FAILURE_TIME,
            null,
            extraFields,
            null,
            0.0,
            null,
            null,
            null,
            null,
            null,
            null
        )
        (diagnosticEventRepository as AndroidDiagnosticEventRepository).addDiagnosticEvent(
            event
        )
    }
}
