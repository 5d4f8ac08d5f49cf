package app.spay

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody

/** The cards the choice screen offers ([OrderScreenSelectCard.preparedListOfCards]). */
typealias CardsListData = List<ListOfCardsResponseBody.PaymentToolInfo.Tool>

/** What the card choice screen ([CardSelectionFragment]) shows: its rows ([BankCard]s). */
sealed class CardsState {
    data class Data(val cardsList: List<BankCard>) : CardsState()
}

/** The card choice screen is left (its start is [DefaultEventHandler]). */
object CardListDisappeared : BaseSdkModule()

/** A row of the card choice screen is tapped. */
data class CardTouched(val card: BankCard) : BaseSdkModule()

/** A tap on a card's row ([BonusCardDelegate]). */
fun interface BonusClickListener {
    fun onCardClick(card: BankCard)
}

/** The tools of the order's card list. */
internal class PaymentToolListExtractor : suspend (ListOfCardsResponseBody?) -> CardsListData? {
    override suspend fun invoke(body: ListOfCardsResponseBody?) = body?.paymentToolInfo?.toolList
}

/** A card is picked: the order comes back with it (the session's [Outcome.selectedCard]). */
internal class StateFactory(private val viewModel: CardListViewModel) {
    fun run() {
        viewModel.navigator.navigate(OrderScreenData(viewModel.screenMode))
    }
}

/** The card choice screen's binding (layout `spay_layout_card_selection`): the list of cards. */
class SpayLayoutCardSelectionBinding(
    private val rootView: LinearLayout,
    @JvmField val cards: RecyclerView,
) : ViewBinding {

    override fun getRoot(): View = rootView
}
