/*
 * Top bar slot for the screen scaffold. It draws a default top bar with an empty title and an icon
 * painted from the ic_close_m drawable, and it passes along the callback given at construction.
 */
package ru.evtatia.sdk.auth.oauth.notFound.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.guiCompose.views.topbar.TopBarKt;

public final class OauthNotFoundTopBar implements Function2<Composer, Integer, Unit> {
    public final Function0<Unit> $onCloseClick;

    public OauthNotFoundTopBar(Function0<Unit> function0) {
        this.$onCloseClick = function0;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        int intValue = num.intValue();
        // A skip is possible only when bit 1 is set and bit 0 is clear; for example, flags 2 may
        // skip when the composer allows it, and flags 3 always redraw.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-419766629, intValue, -1, "ru.evtatia.sdk.auth.oauth.notFound.presentation.OauthNotFoundScreen.<anonymous> (OauthNotFoundScreen.kt:55)");
            }
            // The painter is resolved on every run through the composer, so the icon follows the
            // current resources.
            TopBarKt.TopBarDefault_wqdebIU_2("", null, PainterResources_androidKt.painterResource(ru.evtatia.sdk.auth.R.drawable.ic_close_m, composer, 0), null, this.$onCloseClick, null, 0L, 0L, false, composer, 6, 490);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
