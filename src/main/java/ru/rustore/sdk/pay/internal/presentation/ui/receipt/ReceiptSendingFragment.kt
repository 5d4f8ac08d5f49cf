/*
 * Collects an e-mail address for a purchase receipt and shows one of three panels driven by the
 * view model's state stream: a progress spinner, an error panel with retry and cancel buttons, or
 * the input form with validation hints. The purchase id is read from the fragment arguments and
 * passed to the view model factory, so the arguments must be set before the view model is first
 * touched. onViewCreated finds the views, binds the listeners and then subscribes. onDestroyView
 * disposes the subscription and detaches the text watcher. Send clicks and keyboard actions pass
 * the current text to submitEmail, and retry turns an Error state back into Content.
 */
package ru.rustore.sdk.pay.internal.presentation.ui.receipt

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import ru.rustore.sdk.activitylauncher.getPurchaseIdSerializable
import ru.rustore.sdk.pay.R
import ru.rustore.sdk.pay.internal.presentation.viewmodel.receipt.EmailState
import ru.rustore.sdk.pay.internal.presentation.viewmodel.receipt.EmailValidationError
import ru.rustore.sdk.pay.internal.presentation.viewmodel.receipt.ReceiptSendingViewModel
import ru.rustore.sdk.pay.internal.presentation.viewmodel.receipt.ReceiptViewModelFactory
import ru.rustore.sdk.pay.model.PurchaseId
import ru.rustore.sdk.reactive.core.Disposable
import ru.rustore.sdk.reactive.observable.subscribe

internal class ReceiptSendingFragment : Fragment(R.layout.receipt_sending_fragment) {
    /**
     * Holds the state subscription from onViewCreated until onDestroyView.
     */
    private var subscription: Disposable? = null

    /**
     * The factory lambda runs only when viewModel is first accessed; requireArguments throws if
     * the fragment has no arguments.
     */
    private val viewModel: ReceiptSendingViewModel by viewModels {
        val bundle = requireArguments()

        // API 33 and later read the id through the launcher helper; older versions use the untyped
        // getSerializable under the key "purchaseId". A missing id or one of the wrong type
        // reaches requireNotNull as null and throws IllegalArgumentException.
        val purchaseId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getPurchaseIdSerializable(bundle)
        } else {
            bundle.getSerializable("purchaseId") as? PurchaseId
        }.let(::requireNotNull) as PurchaseId

        ReceiptViewModelFactory(purchaseId)
    }

    /**
     * View references are nullable and are assigned in onViewCreated, so every use below goes
     * through a safe call.
     */
    private var emailInputContent: LinearLayout? = null
    private var emailField: TextInputLayout? = null
    private var emailInput: TextInputEditText? = null
    private var sendButton: Button? = null
    private var emailWatcher: ReceiptTextWatcher? = null
    private var progressIndicator: View? = null
    private var errorMessageContent: LinearLayout? = null
    private var errorButtonsContent: LinearLayout? = null
    private var retryButton: Button? = null
    private var cancelButton: Button? = null

    override fun onDestroyView() {
        super.onDestroyView()

        // Disposing here keeps state updates from touching views that belong to a destroyed view
        // hierarchy.
        subscription?.dispose()
        emailInput?.removeTextChangedListener(emailWatcher)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        emailInputContent = view.findViewById(R.id.email_input_content)
        emailField = view.findViewById(R.id.email_field)
        emailInput = view.findViewById(R.id.email_input)
        sendButton = view.findViewById(R.id.send_receipt_button)
        progressIndicator = view.findViewById(R.id.receipt_sending_progress_indicator)
        errorMessageContent = view.findViewById(R.id.error_message_content)
        errorButtonsContent = view.findViewById(R.id.error_buttons_content)
        retryButton = view.findViewById(R.id.retry_button)
        cancelButton = view.findViewById(R.id.cancel_button)
        // The watcher is built after emailField is looked up, so it receives the layout of the
        // current view rather than null.
        emailWatcher = ReceiptTextWatcher(
            emailField,
            requireContext().getColor(R.color.stroke_accent)
        )

        bindListeners()

        // Listeners are bound before subscribing, so any state rendered here already finds the
        // watcher and click handlers in place.
        subscription = viewModel.states.observe().subscribe(onNext = { state ->
            when (state) {
                is EmailState.Empty -> {
                    showProgressState()
                }
                is EmailState.Error -> {
                    // The Error panel hides the input, the send button and the spinner, leaving
                    // only the message and the retry and cancel buttons.
                    emailInputContent?.visibility = View.GONE
                    sendButton?.visibility = View.GONE
                    progressIndicator?.visibility = View.GONE
                    errorMessageContent?.visibility = View.VISIBLE
                    errorButtonsContent?.visibility = View.VISIBLE
                }
                is EmailState.Content -> {
                    renderState(state)
                }
            }
        })
    }

    private fun bindListeners() {
        // Each listener gets this fragment and a distinct code (0, 1, 2); the editor listener also
        // uses code 0.
        sendButton?.setOnClickListener(ReceiptClickListener(this, 0))
        emailInput?.addTextChangedListener(emailWatcher)
        emailInput?.setOnEditorActionListener(ReceiptEditorActionListener(this, 0))
        retryButton?.setOnClickListener(ReceiptClickListener(this, 1))
        cancelButton?.setOnClickListener(ReceiptClickListener(this, 2))
    }

    private fun renderState(state: EmailState.Content) {
        // The watcher is already attached, so this setText also fires it. A null email sets the
        // field to empty text.
        emailInput?.setText(state.email?.value)

        when (state.validationError) {
            EmailValidationError.EmptyEmailError -> {
                emailField?.setHelperText(getString(R.string.empty_field_text))
                emailField?.setBoxStrokeColor(
                    requireContext().getColor(R.color.stroke_negative),
                )
                // Moves the cursor to the end of the text; for an empty field the length falls
                // back to 0.
                emailInput?.setSelection(emailInput?.text?.length ?: 0)
                emailField?.requestFocus()
            }
            EmailValidationError.WrongEmailError -> {
                emailField?.setHelperText(getString(R.string.wrong_email_text))
                emailField?.setBoxStrokeColor(
                    requireContext().getColor(R.color.stroke_negative),
                )
                emailInput?.setSelection(emailInput?.text?.length ?: 0)
                emailField?.requestFocus()
            }
            // With no error, nothing here resets the helper text or stroke colour.
            null -> {}
        }

        // Content shows the field and the send button. The progress state instead keeps
        // emailInputContent visible but hides both.
        progressIndicator?.visibility = View.GONE
        errorMessageContent?.visibility = View.GONE
        errorButtonsContent?.visibility = View.GONE
        emailInputContent?.visibility = View.VISIBLE
        emailField?.visibility = View.VISIBLE
        sendButton?.visibility = View.VISIBLE
    }

    private fun showProgressState() {
        val inputMethodManager =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // Hides the keyboard before the spinner shows. The token is null if emailInput is missing.
        inputMethodManager?.hideSoftInputFromWindow(emailInput?.windowToken, 0)

        emailField?.visibility = View.GONE
        sendButton?.visibility = View.GONE
        errorMessageContent?.visibility = View.GONE
        errorButtonsContent?.visibility = View.GONE
        emailInputContent?.visibility = View.VISIBLE
        progressIndicator?.visibility = View.VISIBLE
    }

    private fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // UNSPECIFIED also covers Enter on a hardware keyboard, where actionId is 0. Returning
        // true consumes the action, while other actions fall through to default handling.
        return when (actionId) {
            EditorInfo.IME_ACTION_SEND,
            EditorInfo.IME_ACTION_DONE,
            EditorInfo.IME_ACTION_UNSPECIFIED -> {
                viewModel.submitEmail(emailInput?.text?.toString())
                true
            }
            else -> false
        }
    }

    private fun onSendClick(view: View) {
        // Same submission path as the keyboard action; a missing input passes null.
        viewModel.submitEmail(emailInput?.text?.toString())
    }

    private fun onRetryClick(view: View) {
        // Retry acts only from Error: it writes a Content state that keeps the earlier email and
        // clears any validation error, so the form reappears pre-filled.
        val currentState = viewModel.state.value
        if (currentState is EmailState.Error) {
            viewModel.state.value = EmailState.Content(
                email = currentState.email,
                validationError = null,
            )
        }
    }

    private fun onCancelClick(view: View) {
        // Leaves the payment screens' host; the flow ends with the purchase's result. When there is
        // no host, nothing happens.
        viewModel.dialogHolder.hostFragment?.activity?.finish()
    }

    companion object {
        /**
         * Static entry points that take the fragment as their first argument and forward to the
         * private handlers, so code outside the class can call them.
         */
        @JvmStatic
        fun onEditorAction(fragment: ReceiptSendingFragment, v: TextView, actionId: Int, event: KeyEvent?): Boolean =
            fragment.onEditorAction(v, actionId, event)

        @JvmStatic
        fun onSendClick(fragment: ReceiptSendingFragment, view: View) = fragment.onSendClick(view)

        @JvmStatic
        fun onRetryClick(fragment: ReceiptSendingFragment, view: View) = fragment.onRetryClick(view)

        @JvmStatic
        fun onCancelClick(fragment: ReceiptSendingFragment, view: View) = fragment.onCancelClick(view)
    }
}
