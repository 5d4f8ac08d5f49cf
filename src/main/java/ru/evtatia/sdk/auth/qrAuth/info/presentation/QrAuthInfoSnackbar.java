/*
 * Draws the notice host for a snackbar slot, using the host state and notice service stored at
 * construction. invoke only null-checks the host state argument passed in, and gives NoticeHost
 * the two fields, so both come from whoever built this object.
 */
package ru.evtatia.sdk.auth.qrAuth.info.presentation;

import androidx.compose.material.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import ru.evtatia.sdk.guiCompose.views.notice.NoticeCommonKt;
import ru.evtatia.sdk.guiCompose.views.notice.NoticeService;

// Хост уведомлений экрана информации QR-авторизации
public final class QrAuthInfoSnackbar implements Function3<SnackbarHostState, Composer, Integer, Unit> {
    public final SnackbarHostState hostState;
    public final NoticeService noticeService;

    public QrAuthInfoSnackbar(SnackbarHostState snackbarHostState, NoticeService noticeService) {
        this.hostState = snackbarHostState;
        this.noticeService = noticeService;
    }

    @Override
    public Unit invoke(SnackbarHostState snackbarHostState, Composer composer, Integer n) {
        snackbarHostState.getClass();
        // 17 is 16 plus 1, so drawing is skipped only when bit 16 of n is set, bit 1 is clear and
        // the composer is skipping; n = 16 skips, while n = 17 or 0 draws.
        if ((n & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1919954117, n, -1, "ru.evtatia.sdk.auth.qrAuth.info.presentation.QrAuthInfoScreen.<anonymous> (QrAuthInfoScreen.kt:70)");
        }
        // Both NoticeHost arguments are fields, so every call shows the same host state and
        // service, whatever state the slot passes in.
        NoticeCommonKt.NoticeHost(this.hostState, this.noticeService, null, composer, NoticeService.$stable << 3 | 6, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
