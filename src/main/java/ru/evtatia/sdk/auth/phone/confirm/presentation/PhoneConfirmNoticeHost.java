/*
 * Composable body for the phone confirmation screen's snackbar slot. It renders NoticeHost with
 * the snackbar state and notice service captured at construction.
 */
package ru.evtatia.sdk.auth.phone.confirm.presentation;

import androidx.compose.material.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import ru.evtatia.sdk.guiCompose.views.notice.NoticeCommonKt;
import ru.evtatia.sdk.guiCompose.views.notice.NoticeService;

/* compiled from: PhoneConfirmScreen.kt */
public final class PhoneConfirmNoticeHost implements Function3 {
    public final NoticeService noticeService;
    public final SnackbarHostState snackbarHostState;

    public PhoneConfirmNoticeHost(SnackbarHostState snackbarHostState, NoticeService noticeService) {
        this.snackbarHostState = snackbarHostState;
        this.noticeService = noticeService;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Bridge from the untyped Function3 call; the third argument must be a Number holding the
        // change flags.
        invoke((SnackbarHostState)p1, (Composer)p2, ((Number)p3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(SnackbarHostState snackbarHostState, Composer composer, int i) {
        // Flags 16 mask to 16, so the body is skipped when the composer can skip. Flags 0 mask to
        // 0, so the body runs.
        if ((i & 17) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-372284663, i, -1, "ru.evtatia.sdk.auth.phone.confirm.presentation.PhoneConfirmScreen.<anonymous> (PhoneConfirmScreen.kt:90)");
            }
            // Default mask 4 lets NoticeHost use its own default for the third parameter, which is
            // passed as null.
            NoticeCommonKt.NoticeHost(this.snackbarHostState, this.noticeService, null, composer, 6 | (NoticeService.$stable << 3), 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
