/*
 * Routes each view click on the order screen to one fragment handler by the id fixed at
 * construction. 0 goes to onSpasiboClick, 1 cancels, 2 confirms, and any other id goes to the card
 * handler.
 */
package app.spay;

import android.view.View;

public final class SpayOrderClickListener implements View.OnClickListener {
    public final int clickId;
    public final SpayOrderFragment fragment;

    public SpayOrderClickListener(SpayOrderFragment spayOrderFragment, int i) {
        this.clickId = i;
        this.fragment = spayOrderFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickId) {
            case 0:
                SpayOrderFragment.onSpasiboClick(this.fragment, view);
                return;
            case 1:
                SpayOrderFragment.onCancelClick(this.fragment, view);
                return;
            case 2:
                SpayOrderFragment.onConfirmClick(this.fragment, view);
                return;
            // The card handler is the fallback, so ids above 2, and negative ids, open it.
            default:
                SpayOrderFragment.onCardClick(this.fragment, view);
                return;
        }
    }
}
