/*
 * Passes a view click to one of two static handlers on PurchaseResultFragment, chosen by the
 * selector fixed at construction, so one listener class can serve two different click targets.
 */
package ru.rustore.sdk.pay.internal.presentation.ui.purchase.result;

import android.view.View;

public final class ResultClickListener implements View.OnClickListener {

    public final int selector;
    public final PurchaseResultFragment target;

    public ResultClickListener(PurchaseResultFragment viewModel, int i) {
        this.selector = i;
        this.target = viewModel;
    }

    @Override
    public void onClick(View view) {
        // Only 0 reaches the primary handler; every other value, negative ones included, falls
        // through to the secondary handler.
        switch (selector) {
            case 0:
                PurchaseResultFragment.onPrimaryButtonClick(target, view);
                return;
            default:
                PurchaseResultFragment.onSecondaryButtonClick(target, view);
                return;
        }
    }
}
