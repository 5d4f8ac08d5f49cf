/*
 * A composable lambda that draws the notice host for the email entry screen's snackbar, using the
 * SnackbarHostState and NoticeService passed at construction. It is invoked with an unused first
 * argument, the Composer and a changed bitmask. It either skips the group or emits NoticeHost
 * between optional trace calls, and it always returns Unit.
 */
package ru.evtatia.sdk.auth.email.enter.presentation;

import androidx.compose.material.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import ru.evtatia.sdk.guiCompose.views.notice.NoticeCommonKt;
import ru.evtatia.sdk.guiCompose.views.notice.NoticeService;

public final class EmailEnterNoticeHost implements Function3 {
    public final SnackbarHostState snackbarState;
    public final NoticeService noticeService;

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        Composer composer = (Composer) o1;
        int changed = ((Number) o2).intValue();
        // Example: changed 16 gives 16 & 0x11 = 16, so a skipping composer keeps the old output;
        // changed 17 gives 17, so the notice host is drawn again.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1601122022, changed, -1,
                        "ru.evtatia.sdk.auth.email.enter.presentation.EmailEnterScreen.<anonymous> (EmailEnterScreen.kt:53)");
            }
            // Uses the captured state, not the lambda argument
            NoticeCommonKt.NoticeHost(snackbarState, noticeService, null, composer, NoticeService.$stable << 3 | 6, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    public EmailEnterNoticeHost(SnackbarHostState snackbarState, NoticeService noticeService) {
        this.snackbarState = snackbarState;
        this.noticeService = noticeService;
    }
}
