/*
 * Carries whether Spasibo bonuses are enabled, plus an optional bonus count.
 */
package app.spay

data class BonusesInfo(
    val isSpasiboEnabled: Boolean,
    val count: Int?
)
