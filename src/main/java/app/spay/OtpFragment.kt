/*
 * Drives the OTP entry screen. observeState starts five coroutines that each read a view-model
 * stream while the fragment is at least STARTED and render it into the binding. setupListeners
 * wires the buttons and the OTP view to handlers and then asks for SMS user consent. A code from
 * the consent screen arrives through onActivityResult and is passed on as an action. Between
 * onStart and onStop a broadcast receiver, kept in smsReceiver, listens for retrieved SMS and
 * reports to a listener bound to this fragment.
 */
package app.spay

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.google.android.gms.tasks.Task
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import spay.sdk.utils.receiver.OtpReceiver

internal class OtpFragment : BaseBindingFragment<BindingController, ScreenViewModel>() {

    override fun viewModelClass(): Class<BindingController> = BindingController::class.java

    override fun inflateBinding(): ViewBinding = ScreenViewModel.inflate(layoutInflater)

    var smsReceiver: OtpReceiver? = null

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun injectDependencies() {
        // With no checkout contract, the method returns early and leaves both dependencies unset.
        val parentModule = CheckoutPaymentContractRegistry.checkoutPaymentContract?.dependencies ?: return
        viewModelFactory = parentModule.viewModelFactoryProvider.get()
        spayStore = parentModule.repositoryProvider.get()
    }

    override fun observeState() {
        val context = requireContext()
        // Must run after the binding is inflated; if currentBinding is null, ViewBindingException
        // is thrown before any collector starts.
        val binding = (currentBinding ?: throw ViewBindingException.INSTANCE) as ScreenViewModel
        val state = Lifecycle.State.STARTED
        lifecycleScope.launch { RepeatOnLifecycleLambda3(this@OtpFragment, state, viewModel.state, binding, context) }
        // The error and otp streams drop nulls before collection, so their handlers only ever see
        // present values.
        lifecycleScope.launch { observeOnLifecycle(this@OtpFragment, state, viewModel.error.filterNotNull(), binding, context) }
        lifecycleScope.launch { ResendButtonObserver(this@OtpFragment, state, viewModel.retryState, binding, this@OtpFragment, context)() }
        // Here the progress collection is wrapped in repeatOnLifecycle directly, so it is
        // cancelled on STOP and restarted on START.
        lifecycleScope.launch { repeatOnLifecycle(state) { FlowCollectLambda22(viewModel.progressFlow, binding).run() } }
        lifecycleScope.launch { OtpLifecycleFlowLambda(this@OtpFragment, state, viewModel.otp.filterNotNull(), binding)() }
    }

    override fun setupListeners() {
        val binding = (currentBinding ?: throw ViewBindingException.INSTANCE) as ScreenViewModel
        // Each click listener keeps the time of its last click
        binding.cancelButton.setOnClickListener(CancelClickListener(Ref.LongRef(), this))
        binding.continueButton.setOnClickListener(ContinueClickListener(Ref.LongRef(), this))
        binding.errorButton.setOnClickListener(RetryClickListener(Ref.LongRef(), binding, this))
        binding.otpView.setSpayOtpListener(OtpInputListener(this))

        // The consent task's success and failure callbacks are empty, so starting it never changes
        // state here.
        requestSmsConsent()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 200 is the request code of the SMS user consent screen
        if (requestCode == 200 && resultCode == Activity.RESULT_OK && data != null) {
            val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
            // A result without the SMS extra is dropped and the view model is not told.
            if (message != null) {
                viewModel.handleAction(SmsMessageReceived(message))
            }
        }
    }

    fun requestSmsConsent() {
        val client: SmsRetrieverClient = SmsRetriever.getClient(requireContext())
        val task: Task<Void> = client.startSmsUserConsent(null)
        task.addOnSuccessListener { }
                .addOnFailureListener { }
    }

    //Broadcast receiver registered for sms
    override fun onStart() {
        super.onStart()
        // Every start sends DefaultRetry to the view model before the receiver is registered.
        viewModel.handleAction(DefaultRetry.INSTANCE)
        val receiver = OtpReceiver()
        // A new receiver is made on each start and stored so onStop unregisters that same
        // instance.
        smsReceiver = receiver
        receiver.otpListener = OtpFragmentSmsListener(this)
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // Only senders holding the retriever permission can deliver, and the receiver is exported
        // so the system services process can reach it.
        ContextCompat.registerReceiver(requireContext(), receiver, intentFilter, SmsRetriever.SEND_PERMISSION,
                null, ContextCompat.RECEIVER_EXPORTED)
    }

    override fun onStop() {
        super.onStop()
        // EmptyRState pairs with the DefaultRetry sent in onStart.
        viewModel.handleAction(EmptyRState)
        requireActivity().unregisterReceiver(smsReceiver)
    }

}
