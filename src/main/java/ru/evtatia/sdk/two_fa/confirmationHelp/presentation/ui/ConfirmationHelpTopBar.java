/*
 * Builds the top-bar slot content for the confirmation-help screen as a Compose lambda. It
 * captures a close callback and a State holding the enabled flag when it is created. On each
 * composition it draws the shared default top bar with a close icon. Tapping the icon runs the
 * callback, and the bar reads its enabled flag from the State. If the composer reports nothing
 * changed, it skips its group instead.
 */
package ru.evtatia.sdk.two_fa.confirmationHelp.presentation.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.guiCompose.views.topbar.TopBarKt;
import ru.evtatia.sdk.two_fa.R;

public final class ConfirmationHelpTopBar implements Function2<Composer, Integer, Unit> {
    public final Function0 onClose;
    public final State enabledState;

    @Override
    public Unit invoke(Composer composer, Integer num) {
        int intValue = num.intValue();
        // Same skip rule as other slot lambdas: masked flags equal to 2 plus a skipping composer
        // means the previous output is kept.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1489585048, intValue, -1, "ru.evtatia.sdk.two_fa.confirmationHelp.presentation.ui.ConfirmationHelpScreen.<anonymous> (ConfirmationHelpScreen.kt:49)");
            }
            // Reads enabledState during composition, so a change to that State recomposes the bar.
            // The cast means the State must hold a Boolean, or a ClassCastException follows.
            TopBarKt.TopBarDefault_wqdebIU(null, PainterResources_androidKt.painterResource(R.drawable.ic_close_m, composer, 0), null, this.onClose, null, null, 0L, 0L, (Boolean) this.enabledState.getValue(), composer, 0, 245);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public ConfirmationHelpTopBar(Function0 function0, State state) {
        this.onClose = function0;
        this.enabledState = state;
    }
}
