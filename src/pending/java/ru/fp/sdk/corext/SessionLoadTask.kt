/*
 * Builds a TaskHolder from a state holder and a string, resolving the holder's lazy values along
 * the way; any failure other than cancellation yields null instead of throwing.
 */
package ru.fp.sdk.corext

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

internal class SessionLoadTask(
    private val source: StateHolder3,
    private val value: String
) {
    suspend fun run(scope: CoroutineScope): TaskHolder? = try {
        // All lazy dependencies are resolved here, though only some are passed on.
        val config = source.valueProvider.value
        val binding = HolderBinding(source)
        val adapter = HolderAdapter(source)
        val settings = source.source
        val identityCache = settings.prefs
        val network = settings.storageLazy.value
        val attestation = source.source.serviceLazy.value
        val device = source.defaultValue.value
        // An exception raised while resolving any lazy value above ends in the catch that returns
        // null.
        TaskHolder(binding, adapter, attestation, value)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        null
    }
}
