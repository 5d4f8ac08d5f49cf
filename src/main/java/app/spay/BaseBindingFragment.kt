package app.spay

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import spay.sdk.RedirectActivity

/**
 * The base of the wallet's screens. Before it attaches, the screen injects what it needs; its view
 * model comes from the injected factory, or else from the hosting [RedirectActivity]'s factory (as
 * the bottom sheets take theirs); then it inflates its binding, sets up its views and listeners and
 * observes the view model. The screens name these hooks in several ways (`createBinding`/`inflate`/`inflate2`,
 * `getViewModelClass`/`getModelClass`, `inject`, `setUpViews`, `setUpListeners`/`restoreListeners`/`bindListeners`, `observeState`/`startCollecting`/`observeViewModel`): each form hands on to the next.
 * The binding is null outside the view's lifecycle.
 */
abstract class BaseBindingFragment<VM : ViewModel, B : ViewBinding> : Fragment() {

    var viewModelFactory: ViewModelProvider.Factory? = null

    var paymentOptions: PaymentOptions? = null

    var spayStore: SpayStore? = null

    /** The screens' configuration, where the graph gives one. */
    var fragmentConfig: Any? = null

    var viewBinding: B? = null
        private set

    val currentBinding: B? get() = viewBinding

    /** The binding while the view lives; outside it, [ViewBindingException]. */
    val binding: B get() = viewBinding ?: throw ViewBindingException.INSTANCE

    lateinit var viewModel: VM
        private set

    open fun inflateBinding(): ViewBinding? = createBinding()

    open fun createBinding(): ViewBinding? = inflate()

    open fun inflate(): ViewBinding? = inflate2()

    open fun inflate2(): ViewBinding? = null

    open fun viewModelClass(): Class<*> = getViewModelClass()

    open fun getViewModelClass(): Class<*> = getModelClass()

    open fun getModelClass(): Class<*> = throw IllegalStateException("${javaClass.name} names no view model class")

    open fun injectDependencies() = inject()

    open fun inject() {}

    /** Takes the payment options and the store from the app's graph ([AppComponentProvider]), where one is built. */
    protected fun injectFromGraph() {
        AppComponentProvider.component?.parent?.let {
            paymentOptions = it.paymentOptionsProvider.get() as PaymentOptions
            spayStore = it.repositoryProvider.get() as SpayStore
        }
    }

    open fun setupViews() = setUpViews()

    open fun setUpViews() {}

    open fun setupListeners() = setUpListeners()

    open fun setUpListeners() = restoreListeners()

    open fun restoreListeners() = bindListeners()

    open fun bindListeners() {}

    /** Collects the flow into [action] while the view is at least started. */
    fun <T> Flow<T>.collectOnLifecycle(action: suspend (T) -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { collect { action(it) } }
        }
    }

    open fun observeState() = startCollecting()

    open fun startCollecting() = observeViewModel()

    open fun observeViewModel() {}

    /** A screen's own start; no hook calls it. */
    open fun onInit() {}

    /** The loading screen's animation; no hook starts it. */
    open fun showLoadingAnimation() {}

    override fun onAttach(context: Context) {
        injectDependencies()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val factory = viewModelFactory ?: (requireActivity() as RedirectActivity).viewModelFactory
        @Suppress("UNCHECKED_CAST")
        viewModel = ViewModelProvider(this, factory)[viewModelClass() as Class<VM>]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        @Suppress("UNCHECKED_CAST")
        viewBinding = inflateBinding() as B?
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupListeners()
        observeState()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }
}
