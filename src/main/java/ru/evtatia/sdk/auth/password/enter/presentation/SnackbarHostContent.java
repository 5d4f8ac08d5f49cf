/*
 * Compose content lambda for a snackbar host slot that renders a NoticeHost bound to the
 * SnackbarHostState and NoticeService given at construction. The state the caller passes in is
 * cast but not used, so notices are always shown from the captured state, whatever the caller
 * supplies.
 */
package ru.evtatia.sdk.auth.password.enter.presentation;

import androidx.compose.material.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import ru.evtatia.sdk.guiCompose.views.notice.NoticeCommonKt;
import ru.evtatia.sdk.guiCompose.views.notice.NoticeService;

public final class SnackbarHostContent implements Function3 {
    public final SnackbarHostState snackbarHostState;
    public final NoticeService noticeService;

    @Override
    public final Object invoke(Object stateArg, Object composerArg, Object changedArg) {
        SnackbarHostState state = (SnackbarHostState) stateArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Skips the body and keeps the earlier composition when the masked change flags match and
        // the composer is skipping.
        if ((intValue & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-739410483, intValue, -1,
                        "ru.evtatia.sdk.auth.password.enter.presentation.PasswordEnterScreen.<anonymous> (PasswordEnterScreen.kt:73)");
            }
            // Uses the captured host state rather than the lambda argument
            NoticeCommonKt.NoticeHost(snackbarHostState, noticeService, null, composer, NoticeService.$stable << 3 | 6, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Both references are stored as given, with no null checks.
     */
    public SnackbarHostContent(SnackbarHostState state, NoticeService service) {
        snackbarHostState = state;
        noticeService = service;
    }
}
