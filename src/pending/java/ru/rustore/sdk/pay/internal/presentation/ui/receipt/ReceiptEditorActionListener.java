package ru.rustore.sdk.pay.internal.presentation.ui.receipt;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import ru.evtatia.sdk.kassa.payments.contract.X;

/**
 * This listener is shared by two fragment types. An actionType of 0 casts fragment to
 * ReceiptSendingFragment, and any other value casts it to X. A mismatched pairing throws
 * ClassCastException on the first editor action.
 */
public final class ReceiptEditorActionListener implements TextView.OnEditorActionListener {
    public final int actionType;
    public final Fragment fragment;

    public ReceiptEditorActionListener(Fragment fragment, int i) {
        this.actionType = i;
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        switch (actionType) {
            case 0:
                return ReceiptSendingFragment.onEditorAction((ReceiptSendingFragment) fragment, textView, i, keyEvent);
            default:
                return X.a((X) fragment, textView, i, keyEvent);
        }
    }
}
