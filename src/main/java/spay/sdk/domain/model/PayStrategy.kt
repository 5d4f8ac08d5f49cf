package spay.sdk.domain.model

import spay.sdk.api.SPaymentTool

/** How the order is paid; [toolType] says whether cards or payment accounts are offered. */
sealed class PayStrategy(open val toolType: SPaymentTool = SPaymentTool.CARDS) {
    object PayWithBonuses : PayStrategy()
    object PayWithPartsOnly : PayStrategy()

    /** Pays with a card being bound; [version] picks the binding flow. */
    data class PayWithBinding(
        val version: FeatureVersion,
        override val toolType: SPaymentTool = SPaymentTool.CARDS,
    ) : PayStrategy(toolType) {
        enum class FeatureVersion { MVP0, DEPRECATED }
    }
}
