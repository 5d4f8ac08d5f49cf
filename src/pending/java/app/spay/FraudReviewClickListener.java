/*
 * Dispatches view clicks to the fraud review fragment by the id given at construction: 0 goes to
 * the hyperlink handler, 1 cancels, and every other id, not only 2, confirms.
 */
package app.spay;

import android.view.View;

public final class FraudReviewClickListener implements View.OnClickListener {
    public final int clickId;
    public final FraudReviewHintFragment fragment;

    public FraudReviewClickListener(FraudReviewHintFragment fraudReviewHintFragment, int i) {
        this.clickId = i;
        this.fragment = fraudReviewHintFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickId) {
            case 0:
                FraudReviewHintFragment.onHyperlinkClicked(this.fragment, view);
                return;
            case 1:
                FraudReviewHintFragment.onCancelClicked(this.fragment, view);
                return;
            // Confirm is the default branch, so an unexpected id acts as confirmation rather than
            // being ignored.
            default:
                FraudReviewHintFragment.onConfirmClicked(this.fragment, view);
                return;
        }
    }
}
