/*
 * Sends a button click to one of two static handlers on BankRedirectFragment, chosen by the action
 * id fixed at construction, so one listener class can serve both buttons.
 */
package app.spay;

import android.view.View;

public final class BankRedirectClickListener implements View.OnClickListener {
    public final int actionId;
    public final BankRedirectFragment fragment;

    public BankRedirectClickListener(BankRedirectFragment bankRedirectFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = bankRedirectFragment;
    }

    @Override
    public final void onClick(View view) {
        // Only id 0 opens the bank; any other value, such as 1 or -1, goes to the cancel handler.
        switch (this.actionId) {
            case 0:
                BankRedirectFragment.onOpenBankClick(this.fragment, view);
                return;
            default:
                BankRedirectFragment.onCancelClick(this.fragment, view);
                return;
        }
    }
}
