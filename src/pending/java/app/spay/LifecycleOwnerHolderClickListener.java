/*
 * One listener class serves two buttons: the kind given at construction decides which holder
 * handler a click runs.
 */
package app.spay;

import android.view.View;

public final class LifecycleOwnerHolderClickListener implements View.OnClickListener {
    public final int kind;
    public final LifecycleOwnerHolder owner;

    public LifecycleOwnerHolderClickListener(LifecycleOwnerHolder lifecycleOwnerHolder, int i) {
        this.kind = i;
        this.owner = lifecycleOwnerHolder;
    }

    @Override
    public final void onClick(View v) {
        // Kind 0 goes to the primary handler; every other value, not only 1, goes to the secondary
        // one.
        switch (this.kind) {
            case 0:
                LifecycleOwnerHolder.onPrimaryButtonClick(this.owner, v);
                return;
            default:
                LifecycleOwnerHolder.onSecondaryButtonClick(this.owner, v);
                return;
        }
    }
}
