/*
 * Compose content function taking a SnackbarHostState, a Composer and change flags, which draws a
 * NoticeHost bound to the snackbar state and NoticeService captured at construction. Each invoke
 * either skips its group when Compose reports nothing changed or emits the NoticeHost inside a
 * trace section while tracing is on, and returns Unit either way.
 */
package ru.evtatia.sdk.two_fa.phoneCall.presentation;

import androidx.compose.material.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import ru.evtatia.sdk.guiCompose.views.notice.NoticeCommonKt;
import ru.evtatia.sdk.guiCompose.views.notice.NoticeService;

public final class PhoneCallSnackbarHost implements Function3 {
    public final SnackbarHostState snackbarState;
    public final NoticeService noticeService;

    public PhoneCallSnackbarHost(SnackbarHostState snackbarHostState, NoticeService noticeService) {
        this.snackbarState = snackbarHostState;
        this.noticeService = noticeService;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The SnackbarHostState passed in is only null-checked; NoticeHost is drawn with the
        // captured snackbarState instead.
        SnackbarHostState snackbarHostState = (SnackbarHostState) obj;
        Composer composer = (Composer) obj2;
        int i = ((Number) obj3).intValue();
        snackbarHostState.getClass();
        // Skips only when bit 4 is set and bit 0 is clear: i = 16 gives 16 & 17 = 16 and skips if
        // the composer allows it, while i = 17 gives 17 and always draws.
        if ((i & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-281025137, i, -1, "ru.evtatia.sdk.two_fa.phoneCall.presentation.PhoneCallScreen.<anonymous> (PhoneCallScreen.kt:64)");
            }
            NoticeCommonKt.NoticeHost(this.snackbarState, this.noticeService, null, composer, NoticeService.$stable << 3 | 6, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
