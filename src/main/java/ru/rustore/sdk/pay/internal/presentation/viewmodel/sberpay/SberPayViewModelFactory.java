/*
 * Lets the ViewModel framework create this package's payment view model for the purchase id stored
 * at construction. create disregards its class argument and casts unchecked, so callers must
 * request that type.
 */
package ru.rustore.sdk.pay.internal.presentation.viewmodel.sberpay;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import ru.rustore.sdk.pay.model.PurchaseId;

public final class SberPayViewModelFactory implements ViewModelProvider.Factory {

    public final PurchaseId purchaseId;

    public SberPayViewModelFactory(PurchaseId purchaseId) {
        this.purchaseId = purchaseId;
    }

    @Override // androidx.lifecycle.ViewModelProvider$Factory
    public final <T extends ViewModel> T create(Class<T> cls) {
        return (T) new SberPayViewModel(purchaseId);
    }
}
