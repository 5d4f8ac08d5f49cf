package ru.fp.sdk.corext

// PendingWorkCheck — проверяет принудительный флаг или наличие элементов с ненулевым счётчиком
internal class PendingWorkCheck(
    private val worker: MessageBuffer,
    private val subject: PingKind
) {
    suspend fun run() {
        // Work is pending when the state is forced or any item has a positive count. An empty list
        // without force gives false.
        val hasWork = subject.sessionState.value.forced ||
            subject.sessionState.value.items.any { it.count > 0 }
        worker.enqueue(subject, hasWork)
    }
}
