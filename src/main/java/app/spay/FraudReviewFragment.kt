/*
 * Fragment for the fraud review screen. It inflates its layout into a FraudReviewBinding and names
 * FraudReviewViewModel as its view model type. It takes payment options and the store from the
 * parent component, and it collects the non-null UI state while the lifecycle is at least STARTED.
 * It can also pass a document URL to another app for viewing.
 */
package app.spay

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import ru.evtatia.sdk.kassa.payments.R

class FraudReviewFragment :
    BaseBindingFragment<FraudReviewViewModel, FraudReviewBinding>() {

    public companion object {
        const val DEFAULT_ID = 0
    }

    override fun inflateBinding(): ViewBinding? {
        val view = layoutInflater.inflate(R.layout.spay_fragment_fraud_review, null, false)
        if (view != null) {
            // The layout root must be a FragmentContainerView, or this cast throws.
            val containerView = view as FragmentContainerView
            return FraudReviewBinding(containerView)
        }
        io.ktor.utils.io.core.a.s("rootView")
        return null
    }

    override fun viewModelClass(): Class<FraudReviewViewModel> {
        return FraudReviewViewModel::class.java
    }

    override fun inject() {
        // If there is no component or no parent, both fields stay unset.
        val parentModule = AppComponentProvider.component?.parent ?: return
        paymentOptions = parentModule.paymentOptionsProvider.get() as PaymentOptions
        spayStore = parentModule.repositoryProvider.get() as SpayStore
    }

    override fun observeState() {
        // filterNotNull drops null states, so the lifecycle collector only ever receives real
        // ones.
        val flow = viewModel.uiState.filterNotNull()
        val minState = Lifecycle.State.STARTED
        lifecycleScope.launch { FlowLifecycleCollector(this@FraudReviewFragment, minState, flow, this@FraudReviewFragment).collect() }
    }

    /** Opens the document at [url] in the app that views it. */
    fun openPdf(url: String) {
        // ACTION_VIEW with the parsed URI lets Android choose the handling app, and startActivity
        // throws ActivityNotFoundException when no app can open it.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

}
