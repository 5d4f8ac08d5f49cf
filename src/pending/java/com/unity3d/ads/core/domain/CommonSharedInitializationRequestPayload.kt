/*
 * Loads the initialization request payload through the injected use case and keeps each result in
 * an atomic reference that stays null until a load completes.
 */
package com.unity3d.ads.core.domain

import quasavel.v1.Size2
import java.util.concurrent.atomic.AtomicReference

class CommonSharedInitializationRequestPayload(
    private val getInitializationRequestPayload: GetInitializationRequestPayload
) : SharedInitializationRequestPayload {

    // Holds the most recently loaded payload
    private val payload = AtomicReference<Size2?>()

    override suspend fun loadPayload(): Size2 {
        val result = getInitializationRequestPayload.invoke()
        payload.set(result)
        return result
    }
}
