package ru.rustore.sdk.pay.internal.presentation.ui.receipt.success

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import ru.rustore.sdk.pay.R
import ru.rustore.sdk.pay.internal.presentation.viewmodel.receipt.success.ReceiptSuccessViewModel
import ru.rustore.sdk.pay.internal.presentation.viewmodel.receipt.success.ReceiptSuccessViewModelFactory

/** Tells where the receipt went (argument "emailValue"). */
internal class ReceiptSuccessFragment : Fragment(R.layout.success_receipt_sending_fragment) {

    private val viewModel: ReceiptSuccessViewModel by viewModels {
        ReceiptSuccessViewModelFactory(checkNotNull(requireArguments().getString("emailValue")))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.requireViewById<TextView>(R.id.email_value_text).text = viewModel.receiptId
        view.requireViewById<View>(R.id.close_button).setOnClickListener { viewModel.close() }
    }
}
