/*
 * Builds the receipt-sending view model for the ViewModel framework from the purchase id held by
 * this factory. The requested class is ignored, so it must match that type.
 */
package ru.rustore.sdk.pay.internal.presentation.viewmodel.receipt;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import ru.rustore.sdk.pay.model.PurchaseId;

public final class ReceiptViewModelFactory implements ViewModelProvider.Factory {

    public final PurchaseId purchaseId;

    public ReceiptViewModelFactory(PurchaseId purchaseId) {
        this.purchaseId = purchaseId;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> cls) {
        return (T) new ReceiptSendingViewModel(purchaseId);
    }

}
