/*
 * Renders the Phone Enter screen's top bar slot: invoke skips when Compose allows, and otherwise
 * draws TopBarDefault with an empty title and the captured back callback.
 */
package ru.evtatia.sdk.auth.phone.enter.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.guiCompose.views.topbar.TopBarKt;

/**
 * Top bar for the Phone Enter screen.
 *
 * <p>Shows the default top bar with an empty title and the back action.</p>
 */
public final class PhoneEnterTopBar implements Function2<Composer, Integer, Unit> {

    public final Function0<Unit> onBackClick;

    public PhoneEnterTopBar(Function0<Unit> onBackClick) {
        this.onBackClick = onBackClick;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        int changed = num.intValue();
        // Skips only when bit 1 is set, bit 0 is clear and the composer reports that it may skip.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        -619738314,
                        changed,
                        -1,
                        "ru.evtatia.sdk.auth.phone.enter.presentation.PhoneEnterScreen.<anonymous> (PhoneEnterScreen.kt:71)"
                );
            }
            // The default mask 494 (binary 111101110) sets bits 1-3 and 5-8, so every argument
            // except the title and onBackClick takes its default. The null, 0L and false values
            // passed in those places are therefore not used.
            TopBarKt.TopBarDefault_wqdebIU_2("", null, null, null, onBackClick, null, 0L, 0L, false, composer, 6, 494);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
