/*
 * Composable top bar lambda: an empty title with a close icon, whose press runs the onClose
 * callback given at construction.
 */
package ru.evtatia.sdk.auth.auxToken.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.guiCompose.views.topbar.TopBarKt;

public final class AuxTokenIssueTopBar implements Function2 {
    public final Function0<Unit> onClose;

    public AuxTokenIssueTopBar(Function0<Unit> onClose) {
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1862192939, changed, -1,
                        "ru.evtatia.sdk.auth.auxToken.presentation.AuxTokenIssueScreen.<anonymous> (AuxTokenIssueScreen.kt:58)");
            }
            // The icon painter is resolved from the close drawable during composition. The default
            // mask 490 is binary 111101010, which sets bits 1, 3, 5, 6, 7 and 8. Those parameters
            // take their defaults, so only the title, icon and click handler (indexes 0, 2 and 4)
            // are used as passed.
            TopBarKt.TopBarDefault_wqdebIU_2("", null,
                    PainterResources_androidKt.painterResource(ru.evtatia.sdk.auth.R.drawable.ic_close_m, composer, 0),
                    null, this.onClose, null, 0L, 0L, false, composer, 6, 490);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
