/*
 * Sends a click on the bonuses error screen to one of two static fragment handlers, chosen by the
 * action id fixed at construction.
 */
package app.spay;

import android.view.View;

public final class PayBonusesErrorClickListener implements View.OnClickListener {
    public final int actionId;
    public final PayBonusesErrorFragment fragment;

    public PayBonusesErrorClickListener(PayBonusesErrorFragment payBonusesErrorFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = payBonusesErrorFragment;
    }

    @Override
    public final void onClick(View view) {
        // Only id 0 opens payment methods; any other id, such as 1, runs the try-again handler.
        switch (this.actionId) {
            case 0:
                PayBonusesErrorFragment.onPaymentMethodsClick(this.fragment, view);
                return;
            default:
                PayBonusesErrorFragment.onTryAgainClick(this.fragment, view);
                return;
        }
    }
}
