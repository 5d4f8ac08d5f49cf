package app.spay;

import android.app.Dialog;
import android.view.View;

/**
 * clickId 0 runs the positive handler and any other value runs the negative one. Both handlers
 * receive the dialog.
 */
public final class AuthDialogClickListener implements View.OnClickListener {
    public final int clickId;
    public final AuthFragment fragment;
    public final Dialog dialog;

    public AuthDialogClickListener(AuthFragment authFragment, Dialog dialog, int i) {
        this.clickId = i;
        this.fragment = authFragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickId) {
            case 0:
                AuthFragment.onPositiveClick(this.fragment, this.dialog, view);
                return;
            default:
                AuthFragment.onNegativeClick(this.fragment, this.dialog, view);
                return;
        }
    }
}
