/*
 * Composable action slot of the email-confirm top bar that may place one ActionButton wired to the
 * captured back callback. Invoke checks the change flags, then inspects the captured
 * EmailConfirmUiState. Nothing is drawn unless the state is Content and the product type differs
 * from one excluded value.
 */
package ru.evtatia.sdk.auth.email.confirm.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.ui.compose.ActionButtonKt;

public final class TopBarContent implements Function3 {
    public final EmailConfirmUiState $uiState;
    public final Config.ProductType $productType;
    public final Function0 $onBackClick;

    public TopBarContent(EmailConfirmUiState uiState, Config.ProductType productType, Function0 onBackClick) {
        this.$uiState = uiState;
        this.$productType = productType;
        this.$onBackClick = onBackClick;
    }

    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int i = ((Number) changedArg).intValue();
        // Same skip rule as the other slots: the body runs unless bits 0 and 4 of the flags give
        // 16 and the composer may skip.
        if ((i & 17) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1738153921, i, -1, "ru.evtatia.sdk.auth.email.confirm.presentation.TopBar.<anonymous> (EmailConfirmScreen.kt:122)");
            }
            // A state that is not Content, including null, fails instanceof, so this slot then
            // draws nothing yet still returns Unit.
            EmailConfirmUiState emailConfirmUiState = this.$uiState;
            // The action button is shown only for content and is disabled while in progress
            if ((emailConfirmUiState instanceof Content) && this.$productType != Config.ProductType.WEBBANKIR) {
                // Change flags of 0 give ActionButton no stability hints about its two arguments.
                ActionButtonKt.ActionButton(this.$onBackClick, !((Content) emailConfirmUiState).isProgress(), composer, 0);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
