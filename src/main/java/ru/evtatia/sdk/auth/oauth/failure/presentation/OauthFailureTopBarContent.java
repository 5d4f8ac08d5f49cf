/*
 * Compose lambda that draws the OAuth failure screen's top bar with an empty title and the back
 * callback captured at construction. It skips when the change bits allow and otherwise draws the
 * bar, wrapped in trace events only while a trace is running.
 */
package ru.evtatia.sdk.auth.oauth.failure.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.guiCompose.views.topbar.TopBarKt;

// Top bar content of OauthFailureScreen
public final class OauthFailureTopBarContent implements Function2 {
    public final Function0 onBack;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Skips only for masked value 2: a value of 2 skips, while 1 or 3 draws.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1898134120, intValue, -1, "ru.evtatia.sdk.auth.oauth.failure.presentation.OauthFailureScreen.<anonymous> (OauthFailureScreen.kt:40)");
            }
            // Default mask 494 leaves everything except the title and the onBack slot at index 4
            // to defaults.
            TopBarKt.TopBarDefault_wqdebIU("", null, null, null, this.onBack, null, 0L, 0L, false, composer, 6, 494);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    public OauthFailureTopBarContent(Function0 function0) {
        this.onBack = function0;
    }
}
