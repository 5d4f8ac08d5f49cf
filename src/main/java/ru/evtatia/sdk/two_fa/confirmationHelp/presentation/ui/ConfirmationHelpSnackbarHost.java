/*
 * Empty interface with no members that declares no confirmation-help events itself.
 */
package ru.evtatia.sdk.two_fa.confirmationHelp.presentation.ui;

import androidx.compose.material.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import ru.evtatia.sdk.guiCompose.views.notice.NoticeCommonKt;
import ru.evtatia.sdk.guiCompose.views.notice.NoticeService;

/**
 * A Compose content lambda that receives the scaffold's snackbar host state but draws the notice
 * host from the state captured at construction.
 */
public final class ConfirmationHelpSnackbarHost implements Function3<SnackbarHostState, Composer, Integer, Unit> {
    public final SnackbarHostState snackbarHostState;
    public final NoticeService noticeService;

    @Override
    public Unit invoke(SnackbarHostState snackbarHostState, Composer composer, Integer num) {
        int intValue = num.intValue();
        // The body runs unless the flags masked with 17 equal 16 and the composer is skipping; in
        // that case the whole group is skipped and nothing is redrawn.
        if ((intValue & 17) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1786498340, intValue, -1, "ru.evtatia.sdk.two_fa.confirmationHelp.presentation.ui.ConfirmationHelpScreen.<anonymous> (ConfirmationHelpScreen.kt:56)");
            }
            // Passes the captured snackbar state and notice service, so notices come from
            // noticeService rather than from the snackbarHostState parameter of invoke.
            NoticeCommonKt.NoticeHost(this.snackbarHostState, this.noticeService, null, composer, (NoticeService.$stable << 3) | 6, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public ConfirmationHelpSnackbarHost(SnackbarHostState snackbarHostState, NoticeService noticeService) {
        this.snackbarHostState = snackbarHostState;
        this.noticeService = noticeService;
    }
}
