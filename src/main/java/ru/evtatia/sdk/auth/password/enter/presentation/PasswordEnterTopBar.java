/*
 * Compose content lambda that draws the password-entry screen's top bar with an empty title and
 * forwards the stored callback as the navigation click. The Composer and change flags arrive as
 * untyped arguments and are cast before use.
 */
package ru.evtatia.sdk.auth.password.enter.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.guiCompose.views.topbar.TopBarKt;

public final class PasswordEnterTopBar implements Function2 {
    public final Function0 onNavigationClick;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // When the change flags pass this mask test and the composer allows skipping, the earlier
        // output is kept and no top bar call is made.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace start and end are guarded by the same check, so the events stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1149755583, intValue, -1,
                        "ru.evtatia.sdk.auth.password.enter.presentation.PasswordEnterScreen.<anonymous> (PasswordEnterScreen.kt:71)");
            }
            // Top bar with an empty title; the navigation click is forwarded
            TopBarKt.TopBarDefault_wqdebIU_2("", null, null, null, onNavigationClick, null, 0L, 0L, false, composer, 6, 494);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    public PasswordEnterTopBar(Function0 onNavigationClick) {
        this.onNavigationClick = onNavigationClick;
    }
}
