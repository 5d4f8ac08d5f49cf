/*
 * Carries a helpers screen mode as a SpayCallback value.
 */
package app.spay

data class ReturnHelpersScreenType(
    val helpersScreenMode: HelpersScreenMode
) : SpayCallback
