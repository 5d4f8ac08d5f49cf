package app.spay;

import android.content.DialogInterface;

public final class AuthDialogClickListener implements DialogInterface.OnClickListener {
    public final int actionId;
    public final AuthFragment fragment;

    public AuthDialogClickListener(AuthFragment authFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = authFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Id 0 runs the positive handler and any other id the negative one; the dialog's button
        // index is only forwarded.
        switch (this.actionId) {
            case 0:
                AuthFragment.onPositiveClick(this.fragment, dialogInterface, which);
                return;
            default:
                AuthFragment.onNegativeClick(this.fragment, dialogInterface, which);
                return;
        }
    }
}
