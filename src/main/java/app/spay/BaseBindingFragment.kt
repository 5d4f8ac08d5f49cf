package app.spay

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import spay.sdk.RedirectActivity

/**
 * The base of the wallet's screens. Before it attaches, the screen injects what it needs; its view
 * model comes from the injected factory, or else from the hosting [RedirectActivity]'s factory (as
 * the bottom sheets take theirs); then it inflates its binding, sets up its views and observes the
 * view model. The binding is null outside the view's lifecycle.
 */
abstract class BaseBindingFragment<VM : ViewModel, B : ViewBinding> : Fragment() {

    var viewModelFactory: ViewModelProvider.Factory? = null

    var paymentOptions: PaymentOptions? = null

    var spayStore: SpayStore? = null

    var binding: B? = null
        private set

    lateinit var viewModel: VM
        private set

    abstract fun inflateBinding(): ViewBinding?

    abstract fun viewModelClass(): Class<VM>

    open fun injectDependencies() {}

    open fun setupViews() {}

    open fun observeState() {}

    override fun onAttach(context: Context) {
        injectDependencies()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val factory = viewModelFactory ?: (requireActivity() as RedirectActivity).viewModelFactory
        viewModel = ViewModelProvider(this, factory)[viewModelClass()]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        @Suppress("UNCHECKED_CAST")
        binding = inflateBinding() as B?
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeState()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
