/*
 * Suspends collecting the owner's enabled flow until that flow completes.
 */
package ru.fp.sdk.corext

class FlowCollectorJob(private val owner: ObserverOwner) { suspend operator fun invoke() = (owner.holder as EnabledSource).enabled.collect(EnabledCollector(owner)) }
