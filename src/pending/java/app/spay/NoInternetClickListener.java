/*
 * One click listener serves two buttons on the no-internet screen, and the kind decides which
 * fragment handler runs.
 */
package app.spay;

import android.view.View;

public final class NoInternetClickListener implements View.OnClickListener {
    public final int kind;
    public final NoInternetFragment owner;

    public NoInternetClickListener(NoInternetFragment noInternetFragment, int i) {
        this.kind = i;
        this.owner = noInternetFragment;
    }

    @Override
    public final void onClick(View v) {
        // Kind 0 runs the payment-methods handler; every other value runs the try-again handler.
        switch (this.kind) {
            case 0:
                NoInternetFragment.onPaymentMethodsClick(this.owner, v);
                return;
            default:
                NoInternetFragment.onTryAgainClick(this.owner, v);
                return;
        }
    }
}
