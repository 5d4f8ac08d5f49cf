/*
 * Compose lambda that draws the nickname screen's top bar with an empty title. onBack serves both
 * as the back callback and as the input to an actions slot lambda. invoke skips the group when its
 * change bits allow it; otherwise it draws the bar inside optional trace events.
 */
package ru.evtatia.sdk.auth.nickname.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ru.evtatia.sdk.guiCompose.views.topbar.TopBarKt;

// Top bar content of NicknameScreen
public final class NicknameTopBarContent implements Function2 {

    public final Function0 onBack;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // A value of 2 (bit 1 set, bit 0 clear) lets the composer skip; 3 forces drawing.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-527260566, intValue, -1, "ru.evtatia.sdk.auth.nickname.presentation.NicknameScreen.<anonymous> (NicknameScreen.kt:66)");
            }
            Function0 function0 = this.onBack;
            // The actions lambda is remembered under a fixed key, so recomposition reuses it. Mask
            // 462 (binary 111001110) supplies the title, onBack and actions at indexes 0, 4 and 5,
            // and leaves the rest at their defaults.
            TopBarKt.TopBarDefault_wqdebIU("", null, null, null, function0, (Function3) ComposableLambdaKt.rememberComposableLambda(-110652971, true, new NicknameTopBarActions(function0), composer, 54), 0L, 0L, false, composer, 196614, 462);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    public NicknameTopBarContent(Function0 function0) {
        this.onBack = function0;
    }
}
