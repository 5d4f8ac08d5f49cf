/*
 * Supplies the top bar slot of the account selection screen. It draws the default top bar, whose
 * back action runs the callback given at construction.
 */
package ru.evtatia.sdk.auth.select.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.guiCompose.views.topbar.TopBarKt;

public final class SelectAccountTopBar implements Function2 {
    public final Function0<Unit> onBackClick;

    public SelectAccountTopBar(Function0<Unit> function0) {
        this.onBackClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Only flags that give 2 under mask 3, such as 2, can skip, and only while the composer is
        // skipping. Flags 0, 1 or 3 always draw.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1187684434, intValue, -1, "ru.evtatia.sdk.auth.select.presentation.SelectAccountScreen.<anonymous> (SelectAccountScreen.kt:64)");
            }
            // The back callback is the only value this object supplies. The other arguments are
            // fixed null, zero or false values plus the mask ints.
            TopBarKt.TopBarDefault_wqdebIU_2("", null, null, null, this.onBackClick, null, 0L, 0L, false, composer, 6, 494);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
