/*
 * Invoking it writes the captured string into the owner pipeline's holder state.
 */
package ru.fp.sdk.corext

internal class SetValueLambda(
    private val owner: SyncController,
    private val value: String
) {
    suspend operator fun invoke() {
        owner.pipeline.holder.state.value = value
    }
}
