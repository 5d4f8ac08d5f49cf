/*
 * Composable body that draws the e-mail confirmation screen from a stored UI state and close and
 * help callbacks. Compose calls invoke with the current composer and change flags, and the body
 * either skips or calls EmailConfirmScreen.show.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EmailConfirmScreenContent implements Function2 {
    public final EmailConfirmUiState $state;
    public final Function0 $onClose;
    public final Function0 $onHelp;

    public EmailConfirmScreenContent(EmailConfirmUiState emailConfirmUiState, Function0 onClose, Function0 onHelp) {
        this.$state = emailConfirmUiState;
        this.$onClose = onClose;
        this.$onHelp = onHelp;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        // The body is skipped only when the force bit (1) is clear, the flags report no change,
        // and the composer currently allows skipping.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2014062137, changed, -1, "ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui.EmailConfirmScreen.<anonymous> (EmailConfirmScreen.kt:66)");
            }
            // Passing 0 as the change flags makes show compare the state and callbacks itself
            // instead of relying on the caller.
            EmailConfirmScreen.show(this.$state, this.$onClose, this.$onHelp, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
