/*
 * Composable lambda for the QR-auth success top bar. It shows a close icon and hands the back
 * callback to the top bar, and it skips when its flags report no change and the composer allows
 * skipping.
 */
package ru.evtatia.sdk.auth.qrAuth.success.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.auth.R;
import ru.evtatia.sdk.guiCompose.views.topbar.TopBarKt;

public final class TopBarContent implements Function2 {
    /**
     * Passed unchanged to TopBarDefault; the screen hands the same callback to its content lambda.
     */
    public final Function0 onBack;

    public TopBarContent(Function0 function0) {
        onBack = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Under mask 3 the value 2 means bit 0, the force bit, is clear. For example, 2 skips when
        // the composer allows it, while 3 redraws.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-243613022, intValue, -1, "ru.evtatia.sdk.auth.qrAuth.success.presentation.QrAuthSuccessScreen.<anonymous> (QrAuthSuccessScreen.kt:42)");
            }
            TopBarKt.TopBarDefault_wqdebIU_2("", null, PainterResources_androidKt.painterResource(R.drawable.ic_close_m, composer, 0), null, onBack, null, 0L, 0L, false, composer, 6, 490);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
