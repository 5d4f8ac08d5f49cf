/*
 * Lets the ViewModel framework build the payment method view model from the purchase id stored in
 * this factory. create ignores the requested class and casts unchecked, so callers must ask for
 * that type or a supertype.
 */
package ru.rustore.sdk.pay.internal.presentation.viewmodel.paymentmethod;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import ru.rustore.sdk.pay.model.PurchaseId;

public final class PaymentMethodViewModelFactory implements ViewModelProvider.Factory {

    public final PurchaseId purchaseId;

    public PaymentMethodViewModelFactory(PurchaseId purchaseId) {
        this.purchaseId = purchaseId;
    }

    @Override // androidx.lifecycle.ViewModelProvider$Factory
    public final <T extends ViewModel> T create(Class<T> cls) {
        return (T) new PaymentMethodViewModel(purchaseId);
    }
}
