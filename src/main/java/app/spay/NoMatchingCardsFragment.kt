/*
 * Shows a screen with an image, text and two buttons, driven by NoMatchingCardsViewModel.
 * Dependencies come from the app component and the binding is built by hand. observeViewModel and
 * bindListeners both throw when no binding exists, so they can only run after it is built. Screen
 * state, button state and navigation URIs are collected while the fragment is started. The
 * buttons, onStart and onStop send actions back to the view model, and each navigation URI opens
 * through an ACTION_VIEW intent.
 */
package app.spay

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBindings
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import ru.evtatia.sdk.kassa.payments.R
import spay.sdk.view.SPayMaterialButton
import spay.sdk.view.SPayTextView

internal class NoMatchingCardsFragment : BaseBindingFragment<NoMatchingCardsViewModel, NoMatchingCardsBinding>() {
    override fun getViewModelClass(): Class<NoMatchingCardsViewModel> = NoMatchingCardsViewModel::class.java

    /**
     * Checks each required child in layout order and stops at the first one not found. id always
     * holds the id just looked up, so the exception names the missing view. The header and the
     * container are only checked for presence and are not passed into the binding.
     */
    override fun inflateBinding(): NoMatchingCardsBinding {
        val view = layoutInflater.inflate(R.layout.spay_layout_no_matching_cards, null, false)
        var id = R.id.spay_lnmc_aciv_image
        val image = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
        if (image != null) {
            id = R.id.spay_lnmc_actv_content
            val content = ViewBindings.findChildViewById<SPayTextView>(view, id)
            if (content != null) {
                id = R.id.spay_lnmc_actv_header
                if (ViewBindings.findChildViewById<SPayTextView>(view, id) != null) {
                    id = R.id.spay_lnmc_fl_container
                    if (ViewBindings.findChildViewById<LinearLayoutCompat>(view, id) != null) {
                        id = R.id.spay_lnmc_mb_cancel
                        val cancelButton = ViewBindings.findChildViewById<SPayMaterialButton>(view, id)
                        if (cancelButton != null) {
                            id = R.id.spay_lnmc_mb_issue_card
                            val issueCardButton = ViewBindings.findChildViewById<SPayMaterialButton>(view, id)
                            if (issueCardButton != null) {
                                return NoMatchingCardsBinding(
                                    view as ConstraintLayout,
                                    image,
                                    content,
                                    cancelButton,
                                    issueCardButton
                                )
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, a missing cancel button leaves id
        // at spay_lnmc_mb_cancel.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * Assigned in injectDependencies; reading it before then, or after no app component was found,
     * throws.
     */
    lateinit var navigator: ImageLoaderHolder

    override fun injectDependencies() {
        // When appComponent is null, none of the three fields is set and no error is raised here.
        AppComponentProvider.appComponent?.let {
            val c = it.parent
            paymentOptions = c.paymentOptionsProvider.get() as PaymentOptions
            spayStore = c.repositoryProvider.get() as SpayStore
            navigator = c.createCoilHolder()
        }
    }

    override fun observeViewModel() {
        // Needs the binding already inflated; otherwise it throws ViewBindingException before any
        // collection starts.
        val views = currentBinding ?: throw ViewBindingException.INSTANCE

        // Nulls are dropped, so bind never receives one.
        val screenStateFlow = viewModel.screenState.filterNotNull()
        val state = Lifecycle.State.STARTED
        // Each flow gets its own coroutine because collect suspends until cancelled.
        // repeatOnLifecycle stops collection when the fragment falls below STARTED and restarts it
        // on the next start.
        lifecycleScope.launch {
            repeatOnLifecycle(state) {
                screenStateFlow.collect { views.bind(it) }
            }
        }

        val buttonStateFlow = viewModel.buttonState.filterNotNull()
        lifecycleScope.launch {
            repeatOnLifecycle(state) {
                buttonStateFlow.collect { views.bindButtonState(it) }
            }
        }

        val navigationFlow = viewModel.navigation.filterNotNull()
        lifecycleScope.launch {
            repeatOnLifecycle(state) {
                navigationFlow.collect { handleNavigation(it) }
            }
        }
    }

    override fun bindListeners() {
        // Same precondition as observeViewModel: the binding must already exist.
        val views = currentBinding ?: throw ViewBindingException.INSTANCE

        views.issueCardButton.setOnClickListener(::onIssueCardClick)
        views.cancelButton.setOnClickListener(::onCancelClick)
    }

    override fun onStart() {
        super.onStart()

        // Sent on every start, after the base class's onStart has run.
        viewModel.dispatch(LocationSpoofingAction)
    }

    override fun onStop() {
        super.onStop()

        // Sent on every stop, after the base class's onStop has run.
        viewModel.dispatch(LiveDataUpdater)
    }

    /** Opens the page the view model gives. */
    private fun handleNavigation(uri: Uri) {
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    private fun onIssueCardClick(v: View) {
        viewModel.dispatch(IssueCardAction)
    }

    private fun onCancelClick(v: View) {
        viewModel.dispatch(SpayBaseSingletonC.INSTANCE)
    }

}
