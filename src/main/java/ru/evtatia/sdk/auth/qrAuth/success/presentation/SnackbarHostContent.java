/*
 * Draws the snackbar area of the QR-auth success scaffold by placing a NoticeHost that pairs a
 * snackbar host state with the notice service. Both are fixed at construction, so the host state
 * the scaffold hands to invoke is only null-checked and not used for drawing.
 */
package ru.evtatia.sdk.auth.qrAuth.success.presentation;

import androidx.compose.material.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import ru.evtatia.sdk.guiCompose.views.notice.NoticeCommonKt;
import ru.evtatia.sdk.guiCompose.views.notice.NoticeService;

public final class SnackbarHostContent implements Function3 {
    /**
     * The same instance the screen gave rememberNoticeService, so notices shown through the
     * service land in this host.
     */
    public final SnackbarHostState hostState;
    public final NoticeService noticeService;

    public SnackbarHostContent(SnackbarHostState snackbarHostState, NoticeService noticeService) {
        this.hostState = snackbarHostState;
        this.noticeService = noticeService;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        SnackbarHostState snackbarHostState = (SnackbarHostState) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        snackbarHostState.getClass();
        // Flags equal to 16 under mask 17 skip when the composer allows it. For example, 16 skips,
        // while 17 or 0 draw the host.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(880667798, intValue, -1, "ru.evtatia.sdk.auth.qrAuth.success.presentation.QrAuthSuccessScreen.<anonymous> (QrAuthSuccessScreen.kt:49)");
            }
            NoticeCommonKt.NoticeHost(hostState, noticeService, null, composer, NoticeService.$stable << 3 | 6, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
