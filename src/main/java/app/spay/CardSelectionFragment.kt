package app.spay

import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import ru.evtatia.sdk.kassa.payments.R
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody

/**
 * The card choice screen (the navigator's `CardSelectionFragment`): the order's cards as rows
 * ([BonusCardDelegate]), the one the order pays with marked; a tap picks a card and the order
 * comes back with it ([CardListViewModel]).
 */
class CardSelectionFragment : BaseBindingFragment<CardListViewModel, SpayLayoutCardSelectionBinding>() {

    lateinit var cardsListAdapter: DelegateAdapter

    override fun viewModelClass(): Class<CardListViewModel> = CardListViewModel::class.java

    override fun inject() {
        val holder = AppComponentProvider.component
        if (holder != null) {
            paymentOptions = holder.parent.paymentOptionsProvider.get() as PaymentOptions
            spayStore = holder.parent.repositoryProvider.get() as SpayStore
        }
    }

    override fun createBinding(): ViewBinding {
        val root = layoutInflater.inflate(R.layout.spay_layout_card_selection, null, false) as LinearLayout
        return SpayLayoutCardSelectionBinding(root, root.findViewById<RecyclerView>(R.id.spay_lcs_rv_cards)!!)
    }

    override fun setUpViews() {
        cardsListAdapter = DelegateAdapter(BonusCardDelegate(true) { viewModel.handleEvent(CardTouched(it)) })
        binding.cards.layoutManager = LinearLayoutManager(requireContext())
        binding.cards.adapter = cardsListAdapter
    }

    override fun observeViewModel() {
        val selected = (viewModel.store as SpayStoreImpl).selectedCardState.value
        val collector = CardsStateCollector(this)
        viewModel.messageState.filterNotNull()
            .map { tools -> CardsState.Data(tools.mapIndexed { index, tool -> bankCard(index, tool, tool == selected) }) }
            .collectOnLifecycle { collector.emit(it) }
    }

    override fun onStart() {
        super.onStart()
        viewModel.handleEvent(DefaultEventHandler.INSTANCE)
    }

    override fun onStop() {
        viewModel.handleEvent(CardListDisappeared)
        super.onStop()
    }

    /** A card's row: its balance, its name and number (the picked one's number alone, marked). */
    private fun bankCard(index: Int, tool: ListOfCardsResponseBody.PaymentToolInfo.Tool, selected: Boolean): BankCard {
        val item = CardItemFactory.buildCardItem(true, false, false, tool)
        return BankCard(
            index,
            if (selected) R.color.spay_card_selected else R.color.spay_card,
            if (selected) R.drawable.ic_check_on_m else R.drawable.ic_check_off_m,
            if (selected) R.string.spay_card_number_pattern_old else R.string.spay_card_number_pattern,
            null,
            item.number,
            null,
            item.title,
            item.name,
            item.cardLogo,
            selected,
            item.precalculatedBonuses,
        )
    }
}
