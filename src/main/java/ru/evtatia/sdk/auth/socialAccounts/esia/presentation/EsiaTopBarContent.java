/*
 * Builds the ESIA screen's top bar as a Function2 of Composer and changed flags. It draws the
 * shared default top bar with an empty title and with the back callback captured at construction.
 */
package ru.evtatia.sdk.auth.socialAccounts.esia.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.guiCompose.views.topbar.TopBarKt;

public final class EsiaTopBarContent implements Function2 {
    public final Function0 onBackClick;

    public EsiaTopBarContent(Function0 function0) {
        this.onBackClick = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // When the two low bits read 2, no input changed, so the body is skipped if the composer
        // allows it; flags 0 or 1 always redraw.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(91372547, intValue, -1, "ru.evtatia.sdk.auth.socialAccounts.esia.presentation.EsiaScreen.<anonymous> (EsiaScreen.kt:39)");
            }
            // Only the empty title (index 0) and onBackClick (index 4) are supplied. Default mask
            // 494 covers indexes 1–3 and 5–8, and 6 marks the title as static.
            TopBarKt.TopBarDefault_wqdebIU_2("", null, null, null, this.onBackClick, null, 0L, 0L, false, composer, 6, 494);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
