/*
 * Auth result that carries an emission mode and a flag for dropping the selected BNPL card.
 */
package app.spay

internal data class ShowOrderScreenEvent(
    val mode: EmissionMode,
    val dropSelectedCardForBnpl: Boolean
): AuthResult()
