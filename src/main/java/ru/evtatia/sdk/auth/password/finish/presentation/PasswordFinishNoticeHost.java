/*
 * Composable body for the password finish screen's snackbar slot, which passes the snackbar state
 * and notice service captured at construction to NoticeHost. The untyped three-argument invoke
 * unboxes its arguments and hands them to the typed invoke. That method either emits NoticeHost
 * inside optional trace markers or skips when nothing changed.
 */
package ru.evtatia.sdk.auth.password.finish.presentation;

import androidx.compose.material.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import ru.evtatia.sdk.guiCompose.views.notice.NoticeCommonKt;
import ru.evtatia.sdk.guiCompose.views.notice.NoticeService;

public final class PasswordFinishNoticeHost implements Function3 {
    public final NoticeService noticeService;
    public final SnackbarHostState snackbarHostState;

    public PasswordFinishNoticeHost(SnackbarHostState snackbarHostState, NoticeService noticeService) {
        this.snackbarHostState = snackbarHostState;
        this.noticeService = noticeService;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        invoke((SnackbarHostState) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(SnackbarHostState it, Composer $composer, int $changed) {
        // The body runs unless the flags masked with 0x11 equal 16 and the composer allows
        // skipping. Flags 16 give 16 and may skip, while flags 17 give 17 and always run.
        if (((($changed & 0x11) != 16) || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2046090924, $changed, -1, "ru.evtatia.sdk.auth.password.finish.presentation.PasswordFinishScreen.<anonymous> (PasswordFinishScreen.kt:50)");
            }
            // Default mask 4 leaves the third parameter, passed as null, to NoticeHost's own
            // default.
            NoticeCommonKt.NoticeHost(this.snackbarHostState, this.noticeService, null, $composer, (6 | (NoticeService.$stable << 3)), 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Keeps the output from the previous composition.
            $composer.skipToGroupEnd();
        }
    }
}
