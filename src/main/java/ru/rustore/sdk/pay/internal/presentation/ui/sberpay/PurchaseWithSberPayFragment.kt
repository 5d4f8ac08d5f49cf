package ru.rustore.sdk.pay.internal.presentation.ui.sberpay

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import ru.rustore.sdk.pay.R
import ru.rustore.sdk.pay.internal.presentation.viewmodel.sberpay.SberPayViewModel
import ru.rustore.sdk.pay.internal.presentation.viewmodel.sberpay.SberPayViewModelFactory
import ru.rustore.sdk.pay.model.PurchaseId

/** Shows progress while the SberPay payment starts and Sberbank's app opens (see [SberPayViewModel]). */
internal class PurchaseWithSberPayFragment : Fragment(R.layout.purchase_with_sber_pay_fragment) {

    private val viewModel by viewModels<SberPayViewModel> {
        @Suppress("DEPRECATION")
        SberPayViewModelFactory(checkNotNull(requireArguments().getSerializable("purchaseId") as? PurchaseId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model starts the payment as it is made.
        viewModel.purchaseId
    }
}
