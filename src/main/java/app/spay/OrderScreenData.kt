/*
 * Holds an emission mode, an optional uri and a BNPL card-drop flag.
 */
package app.spay

internal data class OrderScreenData(
    val mode: EmissionMode,
    val uri: String? = null,
    val dropSelectedCardForBnpl: Boolean = false,
) : AuthResultBase()
