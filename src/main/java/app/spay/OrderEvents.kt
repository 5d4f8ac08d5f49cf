package app.spay

/** The order screen's events ([SpayOrderFragment]): shown, hidden, a card or pay in parts tapped, the amounts scrolled, a hint tapped. */
object SourcePair

object SyncPipeline

object CardClick

object DefaultVaSingleton

data class TouchLsvAmount(val dataPosition: Int, val adapterPosition: Int)

data class HintClicked(val item: Any?)

/** The bonuses the chosen card can write off, and whether the payment writes them off. */
data class OrderBonuses(val available: Long, val applied: Boolean)
