/*
 * Top bar action slot for the e-mail confirmation screen. When invoked with a composer and change
 * flags, it checks the captured UI state and draws a navigation icon wired to the back callback
 * only for content states. In every other state it draws nothing, so the slot stays empty.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import ru.evtatia.sdk.two_fa.utils.NavigationIconKt;

public final class TopBarActions implements Function3 {
    public final Function0 $onBackClick;
    public final EmailConfirmUiState $state;

    public TopBarActions(EmailConfirmUiState emailConfirmUiState, Function0 onBackClick) {
        this.$state = emailConfirmUiState;
        this.$onBackClick = onBackClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Composer composer = (Composer) p2;
        int changed = ((Number) p3).intValue();
        // Mask 17 covers the force bit and bit 16: the body is skipped only when the result equals
        // 16 and the composer allows skipping.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1884823236, changed, -1, "ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui.TopBar.<anonymous> (EmailConfirmScreen.kt:120)");
            }
            EmailConfirmUiState emailConfirmUiState = this.$state;
            // The navigation icon is shown only once content is available
            if (emailConfirmUiState instanceof EmailConfirmContentState) {
                // The second argument is the inverse of isNavigationEnabled. For example, a
                // content state with navigation disabled passes true.
                NavigationIconKt.NavigationIcon(this.$onBackClick, !((EmailConfirmContentState) emailConfirmUiState).isNavigationEnabled(), composer, 0);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
