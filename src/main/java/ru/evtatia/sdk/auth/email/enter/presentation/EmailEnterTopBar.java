/*
 * A composable lambda that draws the email entry screen's default top bar with an empty title,
 * wiring in only the captured onBackClick callback. It reads the Composer and the changed mask
 * from its two arguments and returns Unit.
 */
package ru.evtatia.sdk.auth.email.enter.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.guiCompose.views.topbar.TopBarKt;

public final class EmailEnterTopBar implements Function2 {
    public final Function0 onBackClick;

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int changed = ((Number) o1).intValue();
        // Example: changed 2 gives 2 & 3 = 2 and skips when the composer is skipping; changed 3
        // gives 3 and redraws.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1573177202, changed, -1,
                        "ru.evtatia.sdk.auth.email.enter.presentation.EmailEnterScreen.<anonymous> (EmailEnterScreen.kt:51)");
            }
            TopBarKt.TopBarDefault_wqdebIU_2("", null, null, null, onBackClick, null, 0L, 0L, false, composer, 6, 494);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    public EmailEnterTopBar(Function0 onBackClick) {
        this.onBackClick = onBackClick;
    }
}
