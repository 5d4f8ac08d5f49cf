/*
 * Module value holding a single form URL; data class equality compares that URL.
 */
package app.spay

internal data class CheckTDsBinding(
    internal val formUrl: String
) : BaseSpayModule()
