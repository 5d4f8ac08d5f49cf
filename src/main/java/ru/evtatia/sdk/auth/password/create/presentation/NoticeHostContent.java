/*
 * Three-argument Compose content function that renders a notice host from a snackbar host state
 * and notice service captured at construction. Each call reads the composer and the changed-flags
 * integer, skips the whole group when those flags and the composer allow it, and otherwise wraps
 * the NoticeHost call between optional trace start and end events. It always returns Unit.
 */
package ru.evtatia.sdk.auth.password.create.presentation;

import androidx.compose.material.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import ru.evtatia.sdk.guiCompose.views.notice.NoticeCommonKt;
import ru.evtatia.sdk.guiCompose.views.notice.NoticeService;

public final class NoticeHostContent implements Function3 {
    public final SnackbarHostState snackbarHostState;
    public final NoticeService noticeService;

    public NoticeHostContent(SnackbarHostState snackbarHostState, NoticeService noticeService) {
        this.snackbarHostState = snackbarHostState;
        this.noticeService = noticeService;
    }

    @Override
    public final Object invoke(Object stateArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The second and third arguments must be a Composer and a Number; any other type makes the
        // casts throw ClassCastException.
        int changed = ((Number) changedArg).intValue();
        // Skipping needs both conditions: for changed = 16, 16 & 0x11 is 16, so the group is
        // skipped if the composer reports skipping; for changed = 0 the result is 0 and NoticeHost
        // always runs.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1775101709, changed, -1, "ru.evtatia.sdk.auth.password.create.presentation.PasswordCreateScreen.<anonymous> (PasswordCreateScreen.kt:111)");
            }
            // the captured host state is used, not the one passed in
            NoticeCommonKt.NoticeHost(this.snackbarHostState, this.noticeService, null, composer, NoticeService.$stable << 3 | 6, 4);
            // The end event is emitted under the same tracing check as the start, keeping the two
            // paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
