/*
 * Lets the ViewModel framework build the purchase result view model around the PurchaseResult
 * fixed at construction. create ignores its class argument, so callers must request that view
 * model type or the unchecked cast fails.
 */
package ru.rustore.sdk.pay.internal.presentation.viewmodel.purchase.result;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import ru.rustore.sdk.pay.internal.purchase.result.domain.PurchaseResult;

public final class PurchaseResultViewModelFactory implements ViewModelProvider.Factory {

    public final PurchaseResult result;

    public PurchaseResultViewModelFactory(PurchaseResult result) {
        super();
        this.result = result;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final <T extends ViewModel> T create(Class<T> cls) {
        return (T) new PurchaseResultViewModel(result);
    }

}
