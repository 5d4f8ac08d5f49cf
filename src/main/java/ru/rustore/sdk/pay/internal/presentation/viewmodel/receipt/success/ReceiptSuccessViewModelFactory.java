/*
 * Builds the receipt success view model for the ViewModel framework from the receipt id string
 * given at construction. The class argument to create is ignored.
 */
package ru.rustore.sdk.pay.internal.presentation.viewmodel.receipt.success;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ReceiptSuccessViewModelFactory implements ViewModelProvider.Factory {

    public final String receiptId;

    public ReceiptSuccessViewModelFactory(String str) {
        super();
        this.receiptId = str;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> cls) {
        return (T) new ReceiptSuccessViewModel(receiptId);
    }
}
