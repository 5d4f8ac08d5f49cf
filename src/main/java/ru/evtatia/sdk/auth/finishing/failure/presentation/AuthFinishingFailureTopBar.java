/*
 * A composable lambda that draws the default top bar of the auth finishing failure screen. The bar
 * has an empty title, an ic_close_m painter and the captured onBackClick as its click handler. It
 * takes the Composer and changed mask, skips when nothing changed, and otherwise emits the bar
 * between optional trace calls.
 */
package ru.evtatia.sdk.auth.finishing.failure.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.guiCompose.views.topbar.TopBarKt;

/**
 * Отрисовка TopBar с кнопкой закрытия
 *
 * @property onBackClick обработка нажатий на кнопку закрытия экрана
 */
public final class AuthFinishingFailureTopBar implements Function2 {
    public final Function0 onBackClick;

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int changed = ((Number) o1).intValue();
        // Example: changed 2 gives 2 & 3 = 2, so a skipping composer keeps the old bar; changed 0
        // gives 0 and redraws.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-510883620, changed, -1,
                        "ru.evtatia.sdk.auth.finishing.failure.presentation.AuthFinishingFailureScreen.<anonymous> (AuthFinishingFailureScreen.kt:45)");
            }
            // The painter is resolved through painterResource with the current composer on every
            // draw that is not skipped.
            TopBarKt.TopBarDefault_wqdebIU_2("", null,
                    PainterResources_androidKt.painterResource(ru.evtatia.sdk.auth.R.drawable.ic_close_m, composer, 0),
                    null, onBackClick, null, 0L, 0L, false, composer, 6, 490);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    public AuthFinishingFailureTopBar(Function0 onBackClick) {
        this.onBackClick = onBackClick;
    }
}
