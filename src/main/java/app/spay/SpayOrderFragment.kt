package app.spay

import android.view.View

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import kotlinx.coroutines.flow.filterNotNull

internal class SpayOrderFragment : BaseBindingFragment<SpayOrderViewModel, BnplBinding>() {

    lateinit var amountAdapter: DelegateAdapter

    lateinit var concatAdapter: HintAdapter

    lateinit var itemDecoration: ScrollStateTouchListener

    override fun viewModelClass(): Class<SpayOrderViewModel> = SpayOrderViewModel::class.java

    override fun inject() {
        CheckoutPaymentContractRegistry.checkoutPaymentContract?.dependencies?.let { dependencies ->
            viewModelFactory = dependencies.viewModelFactoryProvider.get()
            spayStore = dependencies.repositoryProvider.get()
        }
    }

    override fun setupViews() {
        itemDecoration = ScrollStateTouchListener()

        amountAdapter = DelegateAdapter(
            AmountItemDelegate(),
            HeaderItemDelegate(),
        )

        val amountLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        binding.spaySloRvAmount
            .apply {
                layoutManager = amountLayoutManager

                adapter = amountAdapter

                GraphPageSnapHelper { dataPosition, adapterPosition ->
                    viewModel.send(TouchLsvAmount(dataPosition, adapterPosition))
                }.attachToRecyclerView(this)
            }

        concatAdapter = HintAdapter(PayItemDiffCallback()) {
            viewModel.send(HintClicked(it))
        }

        binding.spaySloRvHintHelper.adapter = concatAdapter

        bindListeners()
    }

    override fun onStart() {
        super.onStart()
        viewModel.send(SourcePair)
    }

    override fun onStop() {
        viewModel.send(SyncPipeline)
        super.onStop()
    }

    override fun bindListeners() {
        binding.spaySloMbPay.setOnClickListener(::onPayClick)
        binding.spaySloAcbCancel.setOnClickListener(::onCancelClick)
        binding.spaySloCompositeBtnBnpl.setOnClickListener(::onBnplClick)
        binding.spaySloCvCardSelectionButton.setOnClickListener(::onCardClick)
        binding.spaySloMbLogout.setOnClickListener { viewModel.send(LogoutState) }

        binding.spaySpasiboBtn.setOnBonusesClickListener(SpasiboBonusesClickListener(this))
    }

    override fun observeState() {
        val appContext = requireContext()
        val orderBinding = binding

        // Each collection runs while the fragment is at least STARTED
        viewModel.orderState
            .filterNotNull()
            .collectOnLifecycle {
                BnplTextCollector(orderBinding, appContext).emit(it)
            }

        viewModel.bnplButtonVisible.collectOnLifecycle {
            orderBinding.spaySloCompositeBtnBnpl.isVisible = it
        }

        viewModel.spasiboWidget
            .filterNotNull()
            .collectOnLifecycle {
                showSpasiboWidget(it)
            }

        viewModel.bonusState
            .filterNotNull()
            .collectOnLifecycle {
                orderBinding.bindBonuses(it, appContext)
            }

        viewModel.amountState
            .filterNotNull()
            .collectOnLifecycle {
                orderBinding.bindAmounts(it)
            }

        viewModel.hintItems.collectOnLifecycle {
            OrderHintsCollector(this, orderBinding).emit(it)
        }

        viewModel.amountScrollPosition
            .filterNotNull()
            .collectOnLifecycle {
                orderBinding.spaySloRvAmount.smoothScrollToPosition(it)
            }

        viewModel.cardState
            .filterNotNull()
            .collectOnLifecycle {
                orderBinding.bindCardState(it, appContext)
            }

        DispatcherFlow(viewModel.popupEvents.filterNotNull())
            .collectOnLifecycle {
                showPopup(it, orderBinding)
            }

        viewModel.messageState.collectOnLifecycle {
            showMessage(it, orderBinding)
        }

        viewModel.paymentState.collectOnLifecycle {
            orderBinding.bindPaymentState(it)
        }
    }

    private fun onPayClick(view: View) {
        viewModel.send(DefaultLayoutStrategy.INSTANCE)
    }

    private fun onCancelClick(view: View) {
        viewModel.send(CancelClick)
    }

    private fun onBnplClick(view: View) {
        viewModel.send(DefaultVaSingleton)
    }

    private fun onCardClick(view: View) {
        viewModel.send(CardClick)
    }

    override fun inflateBinding(): BnplBinding = BnplBinding.inflate(layoutInflater)

    companion object {
        const val DEFAULT_STATE = 0
    }
}
