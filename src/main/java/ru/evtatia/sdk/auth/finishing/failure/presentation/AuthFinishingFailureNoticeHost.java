/*
 * A composable lambda that shows the notice host for the auth finishing failure screen's snackbar,
 * using the SnackbarHostState and NoticeService captured when it is built. On each call it reads
 * the Composer and the changed mask from its second and third arguments. It then either skips or
 * emits NoticeHost wrapped in optional trace events, and returns Unit.
 */
package ru.evtatia.sdk.auth.finishing.failure.presentation;

import androidx.compose.material.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import ru.evtatia.sdk.guiCompose.views.notice.NoticeCommonKt;
import ru.evtatia.sdk.guiCompose.views.notice.NoticeService;

/**
 * Отрисовка NoticeHost для снэкбара
 *
 * @property snackbarState состояние снэкбара
 */
public final class AuthFinishingFailureNoticeHost implements Function3 {
    public final SnackbarHostState snackbarState;
    /**
     * Passed as the second argument to NoticeHost, paired with snackbarState on every draw.
     */
    public final NoticeService noticeService;

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        Composer composer = (Composer) o1;
        int changed = ((Number) o2).intValue();
        // Example: changed 0x10 passes the check, so a skipping composer jumps to the group end;
        // 0x11 fails it and the host is drawn again.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1150394160, changed, -1,
                        "ru.evtatia.sdk.auth.finishing.failure.presentation.AuthFinishingFailureScreen.<anonymous> (AuthFinishingFailureScreen.kt:52)");
            }
            NoticeCommonKt.NoticeHost(snackbarState, noticeService, null, composer, NoticeService.$stable << 3 | 6, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    public AuthFinishingFailureNoticeHost(SnackbarHostState snackbarState, NoticeService noticeService) {
        this.snackbarState = snackbarState;
        this.noticeService = noticeService;
    }
}
