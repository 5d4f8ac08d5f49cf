/*
 * Composable top bar for the password finish screen: a default bar with an empty title and a close
 * icon whose click calls onCloseClick.
 */
package ru.evtatia.sdk.auth.password.finish.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.auth.R;
import ru.evtatia.sdk.guiCompose.views.topbar.TopBarKt;

public final class PasswordFinishTopBar implements Function2 {
    public final Function0 onCloseClick;

    public PasswordFinishTopBar(Function0 function0) {
        this.onCloseClick = function0;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // This skips only when the flags masked with 3 equal 2 and the composer allows skipping.
        // Flags 3 give 3, so the bar is drawn.
        if (((($changed & 3) != 2) || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(242656864, $changed, -1, "ru.evtatia.sdk.auth.password.finish.presentation.PasswordFinishScreen.<anonymous> (PasswordFinishScreen.kt:43)");
            }
            // Default mask 490 sets bits 1, 3, 5, 6, 7 and 8, so every null, 0L and false argument
            // here takes its default. Only the empty title, the close icon and onCloseClick are
            // real values.
            TopBarKt.TopBarDefault_wqdebIU_2("", null, PainterResources_androidKt.painterResource(R.drawable.ic_close_m, $composer, 0), null, this.onCloseClick, null, 0L, 0L, false, $composer, 6, 490);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
