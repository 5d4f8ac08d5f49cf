/*
 * Holds two unrelated suspend bodies chosen by mode. Mode 0 waits delayMillis, then flips the
 * manager's successCallbackSent flag from false to true. Only the call that wins that flip
 * launches the SDK completion notice on the callback dispatcher and sends a diagnostic event, and
 * any throwable there is logged as an error. Any other mode takes an HttpResponse whose call
 * expects success and whose status is 300 or above, reads its body from a saved copy, and throws a
 * ktor response exception chosen by status range.
 */
package com.unity3d.ads.core.data.manager

import com.unity3d.ads.core.log.UnityLogger
import io.ktor.client.call.save
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ExpectSuccessAttributeKey
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import kotlin.text.Charsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OptimisticInitTimerLambda
    @JvmOverloads
    constructor(
        private val mode: Int,
        private val delayMillis: Int = 0,
        private val manager: AndroidOptimisticInitializationManager? = null,
    ) : suspend (Any?) -> Any? {
        @Suppress("UNCHECKED_CAST")
        override suspend fun invoke(scopeOrResponse: Any?): Any? =
            if (mode == 0) {
                delay(delayMillis.toLong())

                // Mode 0 needs a manager; without one this throws NullPointerException, but only
                // after the delay has passed.
                val manager = manager!!

                val log = manager.logger
                // Only the first caller sends the success callback.
                if (manager.successCallbackSent.compareAndSet(false, true)) {
                    // If anything here throws, the flag stays true, so no later timer tries the
                    // callback again.
                    try {
                        com.google.android.play.core.appupdate.a.B(
                            log,
                            "Optimistic init: timer fired, sending success callback",
                        )
                        // The notice runs in a new scope on the callback dispatcher and is not
                        // awaited, so the diagnostic event below may be sent before it runs.
                        CoroutineScope(manager.dispatchers.callbackDispatcher).launch(
                            block = OptimisticInitPrefsLambda(2) as suspend CoroutineScope.() -> Unit,
                        )
                        io.ktor.util.pipeline.c.t(
                            manager.diagnosticEventSender,
                            "native_initialize_success_optimistically",
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            254,
                        )
                    } catch (e: Throwable) {
                        val message =
                            androidx.constraintlayout.motion.widget.a.m(
                                e,
                                StringBuilder("Optimistic init: failed to send success callback: "),
                            )
                        (log as UnityLogger).error(message, e)
                    }
                }
                Unit
            } else {
                val response = scopeOrResponse as HttpResponse

                val expectSuccess = response.call.attributes[ExpectSuccessAttributeKey]

                // Calls with expectSuccess turned off are never checked and yield Unit.
                if (!expectSuccess) {
                    return Unit
                }

                val statusCode = response.status.value

                val callContext = response.call
                // Statuses below 300 pass, so a 204 returns Unit here and no body is read.
                if (statusCode < 300 || callContext.attributes.contains(io.ktor.client.plugins.d.a)) {
                    return Unit
                }

                // The body is read from a saved copy of the call, marked so it is validated only once.
                val savedCall = callContext.save()
                savedCall.attributes.put(io.ktor.client.plugins.d.a, Unit)
                val exceptionResponse = savedCall.response

                // UTF-8 is only the fallback for when the response names no charset.
                val body = exceptionResponse.bodyAsText(Charsets.UTF_8)

                // A 302 throws RedirectResponseException, a 404 throws ClientRequestException and
                // a 503 throws ServerResponseException; a status of 600 or more matches no range
                // and throws the plain ResponseException.
                when (statusCode) {
                    in 300..399 -> {
                        throw RedirectResponseException(exceptionResponse, body)
                    }

                    in 400..499 -> {
                        throw ClientRequestException(exceptionResponse, body)
                    }

                    in 500..599 -> {
                        throw ServerResponseException(exceptionResponse, body)
                    }

                    else -> {
                        throw ResponseException(exceptionResponse, body)
                    }
                }
            }
    }
