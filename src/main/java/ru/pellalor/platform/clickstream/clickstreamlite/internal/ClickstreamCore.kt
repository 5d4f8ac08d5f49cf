/*
 * Connects a local data store to the network client. A callback flow gives the store a producer
 * handle around the flow's producer scope while the flow is being collected, and clears it when
 * the flow closes. At construction, a coroutine on the IO dispatcher wraps that flow in
 * CollectionFlow and moves upstream work to the Default dispatcher. It then sends each resulting
 * payload to the network client.
 */
package ru.pellalor.platform.clickstream.clickstreamlite.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.pellalor.platform.clickstream.clickstreamlite.internal.data.LocalDataStore
import ru.pellalor.platform.clickstream.clickstreamlite.internal.data.ProducerHandle
import ru.pellalor.platform.clickstream.clickstreamlite.internal.data.builder.PayloadBuilder
import ru.pellalor.platform.clickstream.clickstreamlite.internal.network.NetworkClient

internal class ClickstreamCore(
    val dataSource: LocalDataStore,
    val networkClient: NetworkClient,
    val payloadBuilder: PayloadBuilder
) {
    private val producerFlow = callbackFlow {
        dataSource.producer = ProducerHandle(context = this)

        // The store's producer is set only while the flow is collected. awaitClose keeps the flow
        // open until the flow is cancelled, and then resets producer to null so the store stops
        // holding the handle.
        awaitClose {
            dataSource.producer = null
        }
    }

    /**
     * The callbackFlow block runs only once this launched collection starts, so
     * dataSource.producer stays null until shortly after construction.
     */
    init {
        CoroutineScope(Dispatchers.IO).launch {
            CollectionFlow(producerFlow, this@ClickstreamCore)
                .flowOn(Dispatchers.Default)
                .onEach { eventPayload ->
                    networkClient.sendEvent(payload = eventPayload)
                }
                .collect()
        }
    }
}
