/*
 * Draws the failure screen's top bar: an untitled default bar whose icon is the ic_close_m
 * drawable and whose click calls the onClose callback stored at construction. QrAuthFailureScreen
 * wraps it in a remembered composable lambda for the scaffold's top bar slot.
 */
package ru.evtatia.sdk.auth.qrAuth.failure.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.auth.R;
import ru.evtatia.sdk.guiCompose.views.topbar.TopBarKt;

// Верхняя панель экрана ошибки QR-авторизации с кнопкой закрытия
public final class QrAuthFailureTopBar implements Function2<Composer, Integer, Unit> {
    public final Function0<Unit> onClose;

    public QrAuthFailureTopBar(Function0<Unit> onClose) {
        this.onClose = onClose;
    }

    @Override
    public Unit invoke(Composer composer, Integer n) {
        // 3 covers bits 1 and 2, so drawing is skipped only when those bits of n equal 2 and the
        // composer is skipping; n = 2 skips, while n = 3 or 0 draws.
        if ((n & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1775847925, n, -1, "ru.evtatia.sdk.auth.qrAuth.failure.presentation.QrAuthFailureScreen.<anonymous> (QrAuthFailureScreen.kt:44)");
        }
        // The title is empty, the painter is loaded through the current composer and onClose is
        // the action; the remaining optional arguments stay null, zero or false.
        TopBarKt.TopBarDefault_wqdebIU_2(
                "",
                null,
                PainterResources_androidKt.painterResource(R.drawable.ic_close_m, composer, 0),
                null,
                this.onClose,
                null,
                0L,
                0L,
                false,
                composer,
                6,
                490
        );
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
