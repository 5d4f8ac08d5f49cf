/*
 * Lets a ViewModelProvider build a BankViewModel that takes a purchase id, which a factory calling
 * a no-argument constructor could not supply.
 */
package ru.rustore.sdk.pay.internal.presentation.viewmodel.bank;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import ru.rustore.sdk.pay.model.PurchaseId;

public final class BankViewModelFactory implements ViewModelProvider.Factory {
    public final PurchaseId purchaseId;

    public BankViewModelFactory(PurchaseId purchaseId) {
        this.purchaseId = purchaseId;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        // The cls argument is not inspected. Whatever class is requested, a new BankViewModel for
        // the stored purchase id is returned, cast to T.
        return (T) new BankViewModel(this.purchaseId);
    }
}
