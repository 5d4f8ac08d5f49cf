package ru.fp.sdk.corext

/**
 * Подписывается на статус-поток [ClientSession.statusHolder] и передаёт обновления
 * в [FlowCollector2].
 */
class FlowCollectTask2(private val holder: ClientSession) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() {
        val stream = holder.statusHolder as StatusHolder
        // collect suspends until the enabled flow completes, so the next line runs only after
        // that.
        stream.enabled.collect(FlowCollector2(holder))
        io.ktor.utils.io.core.a.a()
    }
}
