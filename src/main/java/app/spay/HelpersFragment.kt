package app.spay

import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import ru.evtatia.sdk.kassa.payments.R

/**
 * The helpers screen (the navigator's `HelpersFragment`, for `HelpersRequiredState`): the list of
 * helper banners ([hintsAdapter], the binding's [HelpersBinding.hintsView]). Its view model is the
 * phone-number screen's ([PhoneNumberViewModel]), as its banner handlers read it; that view model
 * gives no banners, so the list stays empty.
 */
class HelpersFragment : BaseBindingFragment<PhoneNumberViewModel, HelpersBinding>() {

    lateinit var hintsAdapter: DelegateAdapter

    override fun viewModelClass(): Class<PhoneNumberViewModel> = PhoneNumberViewModel::class.java

    override fun inject() {
        val holder = AppComponentProvider.component
        if (holder != null) {
            paymentOptions = holder.parent.paymentOptionsProvider.get() as PaymentOptions
            spayStore = holder.parent.repositoryProvider.get() as SpayStore
        }
    }

    override fun createBinding(): ViewBinding {
        val root = layoutInflater.inflate(R.layout.spay_layout_helpers, null, false) as LinearLayout
        return HelpersBinding(root, root.findViewById<RecyclerView>(R.id.spay_lh_rv_hints)!!)
    }

    override fun setUpViews() {
        hintsAdapter = DelegateAdapter()
        binding.hintsView.layoutManager = LinearLayoutManager(requireContext())
        binding.hintsView.adapter = hintsAdapter
    }
}

/** The helpers screen's binding (layout `spay_layout_helpers`): the list of helper banners. */
class HelpersBinding(
    private val rootView: LinearLayout,
    @JvmField val hintsView: RecyclerView,
) : ViewBinding {

    override fun getRoot(): android.view.View = rootView
}
