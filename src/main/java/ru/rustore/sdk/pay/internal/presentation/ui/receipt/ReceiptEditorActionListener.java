package ru.rustore.sdk.pay.internal.presentation.ui.receipt;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * The receipt screen's editor action listener (actionType 0). The checkout screen's case (X) is
 * its own part's.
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
        return ReceiptSendingFragment.onEditorAction((ReceiptSendingFragment) fragment, textView, i, keyEvent);
    }
}
