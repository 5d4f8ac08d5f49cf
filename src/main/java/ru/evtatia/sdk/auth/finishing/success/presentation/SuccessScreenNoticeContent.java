/*
 * Composable snackbar-slot lambda. Each call either skips, or renders NoticeHost with the host
 * state and notice service captured at construction, wrapped in trace events only while tracing is
 * on.
 */
package ru.evtatia.sdk.auth.finishing.success.presentation;

import androidx.compose.material.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import ru.evtatia.sdk.guiCompose.views.notice.NoticeCommonKt;
import ru.evtatia.sdk.guiCompose.views.notice.NoticeService;

public final class SuccessScreenNoticeContent implements Function3<SnackbarHostState, Composer, Integer, Unit> {
    public final SnackbarHostState $snackbarHostState;
    public final NoticeService $noticeService;

    public SuccessScreenNoticeContent(SnackbarHostState snackbarHostState, NoticeService noticeService) {
        this.$snackbarHostState = snackbarHostState;
        this.$noticeService = noticeService;
    }

    @Override
    public Unit invoke(SnackbarHostState snackbarHostState, Composer composer, Integer num) {
        Composer $composer = composer;
        int $changed = num.intValue();
        // Skips only when bit 16 is set, the force bit 1 is clear and the composer allows
        // skipping. With flags 16 the body can be skipped; with 17 it always runs.
        if (($changed & 17) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2139234200, $changed, -1, "ru.evtatia.sdk.auth.finishing.success.presentation.AuthFinishingSuccessScreen.<anonymous> (AuthFinishingSuccessScreen.kt:61)");
            }
            // The host state captured at construction is used, not the one passed in.
            NoticeCommonKt.NoticeHost(this.$snackbarHostState, this.$noticeService, null, $composer, (NoticeService.$stable << 3) | 6, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
