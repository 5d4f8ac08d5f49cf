/*
 * Enables or disables clicks and focus on the BNPL binding's clickable view, depending on the
 * ordinal of each emitted CardCount.
 */
package app.spay;

import android.view.View;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ClickableStateCollector implements FlowCollector {
    public final BnplBinding host;

    public ClickableStateCollector(BnplBinding host) {
        this.host = host;
    }

    public final Object emit(Object value, Continuation continuation) {
        switch (((CardCount)value).ordinal()) {
            // Ordinal 0 disables the view and then falls through into default, which returns Unit.
            // Ordinal 1 enables it, and any other ordinal leaves the view unchanged.
            case 0: {
                View view = this.host.clickableView;
                view.setClickable(false);
                view.setFocusable(false);
            }
            default: {
                return Unit.INSTANCE;
            }
            case 1: {
                View view = this.host.clickableView;
                view.setClickable(true);
                view.setFocusable(true);
                return Unit.INSTANCE;
            }
        }
    }
}
