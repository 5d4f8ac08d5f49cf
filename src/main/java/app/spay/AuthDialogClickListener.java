package app.spay;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

/**
 * clickId 0 runs the positive handler and any other value runs the negative one. Both handlers
 * receive the dialog: a view click passes the dialog given here, a dialog button its interface
 * and button index.
 */
public final class AuthDialogClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
    public final int clickId;
    public final AuthFragment fragment;
    public final Dialog dialog;

    public AuthDialogClickListener(AuthFragment authFragment, Dialog dialog, int i) {
        this.clickId = i;
        this.fragment = authFragment;
        this.dialog = dialog;
    }

    public AuthDialogClickListener(AuthFragment authFragment, int actionId) {
        this(authFragment, null, actionId);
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

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The dialog's button index is only forwarded.
        switch (this.clickId) {
            case 0:
                AuthFragment.onPositiveClick(this.fragment, dialogInterface, which);
                return;
            default:
                AuthFragment.onNegativeClick(this.fragment, dialogInterface, which);
                return;
        }
    }
}
