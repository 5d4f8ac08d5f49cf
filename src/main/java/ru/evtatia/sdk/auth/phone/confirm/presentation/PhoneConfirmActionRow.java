/*
 * Composable content for the action row of the phone confirmation top bar. It shows ActionButton,
 * wired to onAction, when the state is ConfirmContent and productType is not the one excluded
 * value. In every other case the row renders nothing.
 */
package ru.evtatia.sdk.auth.phone.confirm.presentation;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.ui.compose.ActionButtonKt;

/* compiled from: PhoneConfirmScreen.kt */
public final class PhoneConfirmActionRow implements Function3 {
    public final Config.ProductType productType;
    public final PhoneConfirmState state;
    public final Function0<Unit> onAction;

    public PhoneConfirmActionRow(Config.ProductType productType, PhoneConfirmState phoneConfirmState, Function0<Unit> function0) {
        this.productType = productType;
        this.state = phoneConfirmState;
        this.onAction = function0;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        invoke((RowScope)p1, (Composer)p2, ((Number)p3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope rowScope, Composer composer, int i) {
        // This skips only if the flags masked with 17 equal 16 and the composer allows skipping.
        // Flags 16 may skip, while flags 17 always run.
        if ((i & 17) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // This trace key matches the key PhoneConfirmTopBar uses when it remembers this
                // lambda.
                ComposerKt.traceEventStart(-1361811648, i, -1, "ru.evtatia.sdk.auth.phone.confirm.presentation.PhoneConfirmScreen.<anonymous>.<anonymous> (PhoneConfirmScreen.kt:80)");
            }
            // A state other than ConfirmContent, or the excluded product type, leaves the row
            // empty.
            if (this.productType != Config.ProductType.WEBBANKIR && (this.state instanceof ConfirmContent)) {
                // The enabled flag is the inverse of isProgress(): true while idle and false
                // during progress.
                ActionButtonKt.ActionButton((this.onAction), !((ConfirmContent)this.state).isProgress(), composer, 0);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
