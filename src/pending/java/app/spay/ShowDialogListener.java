/*
 * Dialog show listener that routes the event to one of four static handlers, chosen by id. It
 * casts the stored target to the type that handler takes.
 */
package app.spay;

import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import ru.evtatia.sdk.gui.widgetV2.dialog.YmBaseBottomSheetDialogFragment;
import ru.evtatia.sdk.kassa.payments.ui.MainDialogFragment;

public final class ShowDialogListener implements DialogInterface.OnShowListener {
    public final int id;
    /**
     * Held as Object because its type depends on id.
     */
    public final Object target;

    public ShowDialogListener(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // Ids 0, 1 and 2 select fixed handlers, and any other id goes to MainDialogFragment's. A
        // target whose type does not match its id throws ClassCastException.
        switch (this.id) {
            case 0:
                BaseBottomSheetFragment.onDialogShow((BottomSheetBehavior) this.target, dialogInterface);
                return;
            case 1:
                ru.rustore.sdk.pay.internal.presentation.ui.a.a((ru.rustore.sdk.pay.internal.presentation.ui.a) this.target, dialogInterface);
                return;
            case 2:
                YmBaseBottomSheetDialogFragment.b((YmBaseBottomSheetDialogFragment) this.target, dialogInterface);
                return;
            default:
                MainDialogFragment.b((MainDialogFragment) this.target, dialogInterface);
                return;
        }
    }
}
