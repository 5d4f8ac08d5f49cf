/*
 * Top bar slot for the entry point scaffold. It draws the default top bar with the back callback
 * captured at construction and leaves every other setting at its default.
 */
package ru.evtatia.sdk.two_fa.entryPoint.presentation.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.guiCompose.views.topbar.TopBarKt;

public final class EntryPointTopBar implements Function2 {
    public final Function0 $onBack;

    public EntryPointTopBar(Function0 onBack) {
        this.$onBack = onBack;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        // The top bar is skipped only when the flags show no forced recomposition and the composer
        // allows skipping.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-140909996, changed, -1, "ru.evtatia.sdk.two_fa.entryPoint.presentation.ui.EntryPointScreen.<anonymous> (EntryPointScreen.kt:38)");
            }
            // The defaults mask 503 is 0b111110111. Every bit from 0 to 8 is set except bit 3, so
            // only the fourth parameter, onBack, is supplied and the other eight use their
            // defaults.
            TopBarKt.TopBarDefault_wqdebIU(null, null, null, this.$onBack, null, null, 0L, 0L, false, composer, 0, 503);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
