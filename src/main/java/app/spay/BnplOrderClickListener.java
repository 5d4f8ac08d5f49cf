/*
 * Routes a view click to the order fragment by the id fixed at construction: 0 applies, and any
 * other id, not only 1, declines.
 */
package app.spay;

import android.view.View;

public final class BnplOrderClickListener implements View.OnClickListener {
    public final int clickId;
    public final BnplOrderFragment fragment;

    public BnplOrderClickListener(BnplOrderFragment bnplOrderFragment, int i) {
        this.clickId = i;
        this.fragment = bnplOrderFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickId) {
            case 0:
                BnplOrderFragment.onApplyClick(this.fragment, view);
                return;
            default:
                BnplOrderFragment.onDeclineClick(this.fragment, view);
                return;
        }
    }
}
