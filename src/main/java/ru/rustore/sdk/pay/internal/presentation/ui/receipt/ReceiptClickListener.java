/*
 * Sends a view click to one of three static handlers on ReceiptSendingFragment, chosen by the
 * action code given at construction, so one listener class can stand in for several click targets.
 */
package ru.rustore.sdk.pay.internal.presentation.ui.receipt;

import android.view.View;

public final class ReceiptClickListener implements View.OnClickListener {
    public final int action;
    public final ReceiptSendingFragment owner;

    public ReceiptClickListener(ReceiptSendingFragment fragment, int i) {
        this.action = i;
        this.owner = fragment;
    }

    @Override
    public void onClick(View view) {
        // 0 goes to send and 1 to retry; any other value, not only 2, falls through to the cancel
        // handler.
        switch (action) {
            case 0:
                ReceiptSendingFragment.onSendClick(owner, view);
                return;
            case 1:
                ReceiptSendingFragment.onRetryClick(owner, view);
                return;
            default:
                ReceiptSendingFragment.onCancelClick(owner, view);
                return;
        }
    }
}
