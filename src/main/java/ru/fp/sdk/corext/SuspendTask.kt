package ru.fp.sdk.corext

/**
 * Задача с одним приостанавливаемым шагом.
 */
public interface SuspendTask : Releasable {

    /**
     * Performs the task's single suspending step. Implementations are also Releasable.
     */
    public suspend fun runStep()
}
