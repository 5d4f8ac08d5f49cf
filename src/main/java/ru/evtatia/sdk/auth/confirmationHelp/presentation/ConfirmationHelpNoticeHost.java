/*
 * Adapts a snackbar host state and a notice service into a three-argument composable function that
 * renders the shared notice host. Compose calls the boxed invoke, which unboxes the change flags
 * and hands them to the primitive overload. That overload either skips, or emits NoticeHost with
 * the two values captured at construction, inside optional trace markers.
 */
package ru.evtatia.sdk.auth.confirmationHelp.presentation;

import androidx.compose.material.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import ru.evtatia.sdk.guiCompose.views.notice.NoticeCommonKt;
import ru.evtatia.sdk.guiCompose.views.notice.NoticeService;

public final class ConfirmationHelpNoticeHost implements Function3<SnackbarHostState, Composer, Integer, Unit> {
    /**
     * Captured at construction and passed to NoticeHost on each render that is not skipped.
     */
    public final SnackbarHostState snackbarHostState;
    public final NoticeService noticeService;

    public ConfirmationHelpNoticeHost(SnackbarHostState snackbarHostState, NoticeService noticeService) {
        this.snackbarHostState = snackbarHostState;
        this.noticeService = noticeService;
    }

    @Override // kotlin.jvm.functions.Function3
    public Unit invoke(SnackbarHostState snackbarHostState, Composer composer, Integer num) {
        invoke(snackbarHostState, composer, num.intValue());
        return Unit.INSTANCE;
    }

    // The host state passed in is ignored; the captured one is used instead.
    public final void invoke(SnackbarHostState snackbarHostState, Composer composer, int i) {
        // When the masked flags equal 16 and the composer reports it may skip, the group's
        // previous output is kept and nothing is emitted.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2139596922, i, -1, "ru.evtatia.sdk.auth.confirmationHelp.presentation.ConfirmationHelpScreen.<anonymous> (ConfirmationHelpScreen.kt:62)");
        }
        NoticeCommonKt.NoticeHost(this.snackbarHostState, this.noticeService, null, composer, NoticeService.$stable << 3 | 6, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
