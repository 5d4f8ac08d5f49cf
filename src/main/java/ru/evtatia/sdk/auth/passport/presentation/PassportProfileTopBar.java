/*
 * Top-bar slot content that stores a back-click callback. When Compose invokes it with a composer
 * and changed flags, it draws TopBarDefault with an empty title and that callback, or skips when
 * nothing changed.
 */
package ru.evtatia.sdk.auth.passport.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.guiCompose.views.topbar.TopBarKt;

public final class PassportProfileTopBar implements Function2 {

    public final Function0 onBackClick;

    public PassportProfileTopBar(
            Function0 onBackClick
    ) {
        this.onBackClick = onBackClick;
    }

    @Override
    public final Object invoke(Object a1, Object a2) {
        Composer composer = (Composer) a1;
        int intValue = ((Number) a2).intValue();
        // (intValue & 3) == 2 means bit 0 (force) is clear and bit 1 is set. With skipping
        // allowed, the bar keeps its previous output and returns early, without tracing.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    -2142635135,
                    intValue,
                    -1,
                    "ru.evtatia.sdk.auth.passport.presentation.PassportProfileScreen.<anonymous> (PassportProfileScreen.kt:70)"
            );
        }
        // The trailing 494 has bits 1, 2, 3, 5, 6, 7 and 8 set, lining up with the null, 0L and
        // false arguments. The empty title at position 0 and onBackClick at position 4 are not
        // marked.
        TopBarKt.TopBarDefault_wqdebIU_2("", null, null, null,
                onBackClick,
                null, 0L, 0L, false, composer, 6, 494);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
