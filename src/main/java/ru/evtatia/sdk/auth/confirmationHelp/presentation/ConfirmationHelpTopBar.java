/*
 * Supplies top bar content as a two-argument composable function: a default top bar with a close
 * icon whose click runs the captured callback. The boxed invoke unboxes the flags and delegates to
 * the primitive overload, which skips when allowed and otherwise renders the bar.
 */
package ru.evtatia.sdk.auth.confirmationHelp.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.guiCompose.views.topbar.TopBarKt;

public final class ConfirmationHelpTopBar implements Function2<Composer, Integer, Unit> {
    public final Function0<Unit> $onClose;
    /**
     * Read with getValue on each render, so the bar's boolean argument follows the state's current
     * value.
     */
    public final State<Boolean> $visibleState;

    public ConfirmationHelpTopBar(Function0<Unit> onClose, State<Boolean> state) {
        this.$onClose = onClose;
        this.$visibleState = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Skips when the low two flag bits equal 2 and the composer allows skipping, keeping the
        // previous output.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1802810118, i, -1, "ru.evtatia.sdk.auth.confirmationHelp.presentation.ConfirmationHelpScreen.<anonymous> (ConfirmationHelpScreen.kt:55)");
        }
        TopBarKt.TopBarDefault_wqdebIU(null, PainterResources_androidKt.painterResource(ru.evtatia.sdk.auth.R.drawable.ic_close_m, composer, 0), null, this.$onClose, null, null, 0L, 0L, this.$visibleState.getValue().booleanValue(), composer, 0, 245);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
