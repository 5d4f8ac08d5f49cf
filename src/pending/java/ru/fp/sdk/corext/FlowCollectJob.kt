package ru.fp.sdk.corext

/**
 * Подписывается на статус-поток [StatusHolder] владельца и прокидывает обновления в [ServiceFlowCollector].
 */
class FlowCollectJob(private val owner: AppStarter) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() {
        val stream = owner.statusHolder as StatusHolder
        val collector = ServiceFlowCollector(owner)
        // Suspends until the flow completes, so the following call runs only after that.
        stream.enabled.collect(collector)
        io.ktor.utils.io.core.a.a()
    }
}
