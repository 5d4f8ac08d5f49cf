/*
 * Click listener that routes to one of two static handlers on the fragment, picked by the id given
 * at construction.
 */
package app.spay;

import android.view.View;

public final class ClickDispatcher implements View.OnClickListener {
    public final int id;
    public final BindingErrorFragment fragment;

    public ClickDispatcher(BindingErrorFragment bindingErrorFragment, int i) {
        this.id = i;
        this.fragment = bindingErrorFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                BindingErrorFragment.onPayOtherClick(this.fragment, view);
                return;
            // Any id other than 0, not just 1, goes to the close handler.
            default:
                BindingErrorFragment.onCloseClick(this.fragment, view);
                return;
        }
    }
}
