/*
 * Top-bar composable lambda. It chooses a close icon based on the captured state, then renders a
 * default top bar with an empty title that invokes the captured close callback.
 */
package ru.evtatia.sdk.auth.finishing.success.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.guiCompose.views.topbar.TopBarKt;

public final class SuccessScreenTopBarContent implements Function2<Composer, Integer, Unit> {
    public final Function0<Unit> $onClose;
    public final SuccessScreenBase $state;

    public SuccessScreenTopBarContent(SuccessScreenBase successScreenBase, Function0<Unit> function0) {
        this.$state = successScreenBase;
        this.$onClose = function0;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        Composer $composer = composer;
        int $changed = num.intValue();
        // Skips only when bit 2 is set, the force bit is clear and the composer allows skipping.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-383546764, $changed, -1, "ru.evtatia.sdk.auth.finishing.success.presentation.AuthFinishingSuccessScreen.<anonymous> (AuthFinishingSuccessScreen.kt:52)");
            }
            // The replace group wraps the conditional painterResource call so the slot table stays
            // consistent when the state switches to or from ErrorUiState, which gets a null
            // painter and so no icon.
            $composer.startReplaceGroup(-1886872090);
            Painter painterCreate = this.$state instanceof ErrorUiState ? null : PainterResources_androidKt.painterResource(ru.evtatia.sdk.auth.R.drawable.ic_close_m, $composer, 0);
            $composer.endReplaceGroup();
            // Default mask 490 = 2+8+32+64+128+256 sets bits 1, 3, 5, 6, 7 and 8. So only the
            // title, the painter and the close callback are used as passed.
            TopBarKt.TopBarDefault_wqdebIU_2("", null, painterCreate, null, this.$onClose, null, 0L, 0L, false, $composer, 6, 490);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
