/*
 * Composable body that draws the email-confirm top bar from the captured UI state, product type
 * and back and help callbacks. It is called with a Composer and change flags. Each invoke either
 * renders EmailConfirmScreen.TopBar or, when the composer may reuse its earlier output, skips to
 * the end of its group. Both paths return Unit.
 */
package ru.evtatia.sdk.auth.email.confirm.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.auth.Config;

public final class EmailConfirmScreenContent implements Function2 {
    public final EmailConfirmUiState $uiState;
    public final Config.ProductType $productType;
    public final Function0 $onBackClick;
    public final Function0 $onHelpClick;

    public EmailConfirmScreenContent(EmailConfirmUiState uiState, Config.ProductType productType, Function0 onBackClick, Function0 onHelpClick) {
        this.$uiState = uiState;
        this.$productType = productType;
        this.$onBackClick = onBackClick;
        this.$onHelpClick = onHelpClick;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int i = ((Number) changedArg).intValue();
        // The body runs unless the low two flag bits equal 2 and the composer allows skipping; for
        // example, flags of 2 with skipping on go straight to skipToGroupEnd.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            // Start and end are each guarded by the same tracing check, so they pair up only while
            // a trace is active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(657547690, i, -1, "ru.evtatia.sdk.auth.email.confirm.presentation.EmailConfirmScreen.<anonymous> (EmailConfirmScreen.kt:71)");
            }
            // Change flags of 0 give TopBar no stability hints about its four arguments.
            EmailConfirmScreen.TopBar(this.$uiState, this.$productType, this.$onBackClick, this.$onHelpClick, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
