/*
 * Packs five suspend handlers chosen by mode. Modes 0 and 1 are flow predicates: each emits the
 * value to the given collector and returns whether collecting should go on. Mode 2 is a ktor
 * pipeline interceptor that reports failures of the later response stages through the client
 * monitor and rethrows them. Mode 3 swaps the response for one whose body is copied through a
 * writer built from Content-Length and a request listener. Any other mode turns a ByteReadChannel
 * body into an InputStream when that type is asked for.
 */
package com.unity3d.ads.core.data.manager

import com.unity3d.ads.core.data.model.ShowEvent
import com.unity3d.ads.core.domain.offerwall.OfferwallEventData
import com.unity3d.services.ads.offerwall.OfferwallEvent
import io.ktor.client.HttpClient
import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.observer.DelegatedResponse
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpResponseContainer
import io.ktor.client.utils.HttpResponseReceiveFail
import io.ktor.client.utils.HttpResponseReceiveFailed
import io.ktor.util.pipeline.PipelineContext
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.WriterScope
import io.ktor.utils.io.writer
import java.io.InputStream
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

class ResponseHandlerLambda
    @JvmOverloads
    constructor(
        private val mode: Int,
        private val client: HttpClient? = null,
    ) : suspend (Any?, Any?) -> Any? {
        @Suppress("UNCHECKED_CAST")
        override suspend fun invoke(collectorOrContext: Any?, value: Any?): Any? =
            when (mode) {
                // Emits the event and keeps collecting until the offerwall is dismissed or fails to show.
                0 -> {
                    val collector = collectorOrContext as FlowCollector<OfferwallEventData>
                    val data = value as OfferwallEventData
                    collector.emit(data)
                    // The event is emitted before false is returned, so the collector still gets
                    // ON_CONTENT_DISMISS or SHOW_FAILED as its last item.
                    !listOf(OfferwallEvent.ON_CONTENT_DISMISS, OfferwallEvent.SHOW_FAILED).contains(data.event)
                }

                // Emits the event and keeps collecting until the show completes or fails.
                1 -> {
                    val collector = collectorOrContext as FlowCollector<ShowEvent>
                    val event = value as ShowEvent
                    collector.emit(event)
                    // Completed and Error are emitted first and then stop the collection, so the
                    // last item is always the ending event.
                    when (event) {
                        is ShowEvent.Completed, is ShowEvent.Error -> false
                        else -> true
                    }
                }

                2 -> {
                    val context = collectorOrContext as PipelineContext<HttpResponseContainer, HttpClientCall>

                    try {
                        // proceed runs the remaining interceptors. Any throwable from them is
                        // raised to the client monitor as HttpResponseReceiveFailed, with the
                        // response and the cause, and then rethrown so the call still fails. The
                        // client must be set for this mode.
                        context.proceed()
                    } catch (cause: Throwable) {
                        client!!.monitor.raise(
                            HttpResponseReceiveFailed,
                            HttpResponseReceiveFail(context.context.response, cause),
                        )
                        throw cause
                    }
                    Unit
                }

                // Wraps the response body so that the download progress listener is notified.
                3 -> {
                    val context = collectorOrContext as PipelineContext<HttpResponse, Unit>

                    val response = value as HttpResponse
                    // A request with no listener attribute leaves the response untouched, and the
                    // pipeline goes on with its current subject.
                    val listener =
                        response.call.request.attributes.getOrNull(io.ktor.client.plugins.b.b) ?: return Unit
                    val content = response.content

                    val callContext = response.coroutineContext

                    // The writer runs in the response's own coroutine context, with the second
                    // argument turning on autoFlush. A missing Content-Length gives null, while a
                    // header that is not a number makes toLong throw NumberFormatException.
                    val channel =
                        GlobalScope.writer(
                            callContext,
                            true,
                            io.ktor.client.utils.a(
                                response.headers["Content-Length"]?.toLong(),
                                content,
                                listener,
                                null,
                            ) as suspend WriterScope.() -> Unit,
                        ).channel

                    // The new response keeps the original call and response data, but its body is
                    // read from the writer's channel.
                    val delegatedResponse = DelegatedResponse(response.call, channel, response)

                    context.proceedWith(delegatedResponse)
                    Unit
                }

                // Converts a byte channel body into an InputStream when one is requested.
                else -> {
                    val context = collectorOrContext as PipelineContext<HttpResponseContainer, HttpClientCall>

                    val subject = value as HttpResponseContainer

                    val (info, body) = subject

                    // Bodies that are not a ByteReadChannel, such as ones already converted, pass
                    // on unchanged.
                    if (body !is ByteReadChannel) return Unit

                    // Only an InputStream request is converted; asking for a String, for example,
                    // leaves the channel for later stages.
                    if (info.type == InputStream::class) {
                        val stream =
                            io.ktor.utils.io.jvm.javaio.d.a(
                                context.context.coroutineContext[Job],
                                body,
                            )

                        val wrappedStream = io.ktor.client.plugins.h(stream, context)

                        context.proceedWith(HttpResponseContainer(info, wrappedStream))
                    }
                    Unit
                }
            }
    }
