/*
 * An emission action that bundles the mode, an optional auth result and whether the token must be
 * renewed.
 */
package app.spay

internal data class AskForFullEmission2(
    val mode: EmissionMode,
    val authResult: Enabledable?,
    val isTokenRenewNeeded: Boolean,
) : EmissionAction() {
    /**
     * The printed label omits the trailing 2 of the class name.
     */
    override fun toString(): String =
        "AskForFullEmission(mode=" + mode + ", authResult=" + authResult + ", isTokenRenewNeeded=" + isTokenRenewNeeded + ")"
}
