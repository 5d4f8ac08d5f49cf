/*
 * Snackbar slot for the e-mail confirmation scaffold. It shows notices through NoticeHost, using
 * the snackbar host state and notice service given at construction, so both must be the same pair
 * the screen uses to post notices.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui;

import androidx.compose.material.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import ru.evtatia.sdk.guiCompose.views.notice.NoticeCommonKt;
import ru.evtatia.sdk.guiCompose.views.notice.NoticeService;

public final class EmailConfirmSnackbarHost implements Function3 {
    public final NoticeService $noticeService;
    public final SnackbarHostState $snackbarHostState;

    public EmailConfirmSnackbarHost(SnackbarHostState snackbarHostState, NoticeService noticeService) {
        this.$snackbarHostState = snackbarHostState;
        this.$noticeService = noticeService;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Composer composer = (Composer) p2;
        int changed = ((Number) p3).intValue();
        // With mask 17, skipping requires the force bit (1) to be clear and bit 16 to be set, and
        // the composer must allow it. Any other combination re-renders the host.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(568334381, changed, -1, "ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui.EmailConfirmScreen.<anonymous> (EmailConfirmScreen.kt:73)");
            }
            // The last argument, 4, sets only bit 2, so NoticeHost's third parameter, passed here
            // as null, takes its default. The value built from 6 and the shifted stability flag
            // describes the first two arguments.
            NoticeCommonKt.NoticeHost(this.$snackbarHostState, this.$noticeService, null, composer, (NoticeService.$stable << 3) | 6, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
