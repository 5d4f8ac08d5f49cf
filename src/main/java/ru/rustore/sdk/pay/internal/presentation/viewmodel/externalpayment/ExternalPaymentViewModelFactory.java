/*
 * Lets the ViewModel framework build an external payment view model for the one purchase id
 * captured at construction. create ignores its class argument, so callers must request that view
 * model type.
 */
package ru.rustore.sdk.pay.internal.presentation.viewmodel.externalpayment;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import ru.rustore.sdk.pay.model.PurchaseId;

public final class ExternalPaymentViewModelFactory implements ViewModelProvider.Factory {

    public final PurchaseId purchaseId;

    public ExternalPaymentViewModelFactory(PurchaseId purchaseId) {
        this.purchaseId = purchaseId;
    }

    @Override // androidx.lifecycle.ViewModelProvider$Factory
    public final <T extends ViewModel> T create(Class<T> cls) {
        return (T) new ExternalPaymentViewModel(purchaseId);
    }
}
