/*
 * Composable top-bar body for the accept-terms screen. It shows a default top bar with an empty
 * title, passing the close drawable and onClose to TopBarKt. The boxed invoke unwraps the Integer
 * flags and delegates to the int overload.
 */
package ru.evtatia.sdk.auth.acceptTerms.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.guiCompose.views.topbar.TopBarKt;

public final class TopBarContent implements Function2<Composer, Integer, Unit> {
    public final Function0<Unit> onClose;

    public TopBarContent(Function0<Unit> onClose) {
        this.onClose = onClose;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedValue) {
        invoke(composer, changedValue.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Bits 0–1 equal to 2 mean nothing changed, so a skipping composer keeps the previous
        // output; for example, changed 2 skips, while 3 runs the body.
        if (((changed & 3) == 2) && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-137184451, changed, -1, "ru.evtatia.sdk.auth.acceptTerms.presentation.AcceptTermsScreen.<anonymous> (AcceptTermsScreen.kt:47)");
        }
        // The drawable is resolved through painterResource on each run, using the composer passed
        // in.
        TopBarKt.TopBarDefault_wqdebIU_2("", null, PainterResources_androidKt.painterResource(ru.evtatia.sdk.auth.R.drawable.ic_close_m, composer, 0), null, this.onClose, null, 0L, 0L, false, composer, 6, 490);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
