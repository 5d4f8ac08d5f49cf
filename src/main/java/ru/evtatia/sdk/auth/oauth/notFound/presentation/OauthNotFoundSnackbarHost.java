/*
 * Snackbar slot content for the screen scaffold. It draws a NoticeHost from the snackbar state and
 * notice service captured at construction, so notices emitted through the service appear in that
 * host.
 */
package ru.evtatia.sdk.auth.oauth.notFound.presentation;

import androidx.compose.material.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import ru.evtatia.sdk.guiCompose.views.notice.NoticeCommonKt;
import ru.evtatia.sdk.guiCompose.views.notice.NoticeService;

public final class OauthNotFoundSnackbarHost implements Function3<SnackbarHostState, Composer, Integer, Unit> {
    public final NoticeService $noticeService;
    public final SnackbarHostState $snackbarHostState;

    public OauthNotFoundSnackbarHost(SnackbarHostState snackbarHostState, NoticeService noticeService) {
        this.$snackbarHostState = snackbarHostState;
        this.$noticeService = noticeService;
    }

    @Override
    public final Unit invoke(SnackbarHostState snackbarHostState, Composer composer, Integer num) {
        int intValue = num.intValue();
        // Rejects a null argument with NullPointerException; the host below is drawn from the
        // captured state, not from this argument.
        snackbarHostState.getClass();
        // The body may be skipped only when bit 4 of the flags is set, bit 0 is clear and the
        // composer reports skipping. For example, flags 16 allow a skip, while flags 17 always
        // redraw.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(988497703, intValue, -1, "ru.evtatia.sdk.auth.oauth.notFound.presentation.OauthNotFoundScreen.<anonymous> (OauthNotFoundScreen.kt:62)");
            }
            // Passes both captured objects unchanged to NoticeHost.
            NoticeCommonKt.NoticeHost(this.$snackbarHostState, this.$noticeService, null, composer, NoticeService.$stable << 3 | 6, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
