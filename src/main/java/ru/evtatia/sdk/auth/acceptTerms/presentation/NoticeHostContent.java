/*
 * Composable slot body that draws the notice host for the accept-terms screen. It is built with
 * the screen's remembered SnackbarHostState and NoticeService, and it passes those stored values,
 * not the host state argument it receives, to NoticeCommonKt.NoticeHost. The boxed invoke unwraps
 * the Integer flags and delegates to the int overload.
 */
package ru.evtatia.sdk.auth.acceptTerms.presentation;

import androidx.compose.material.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import ru.evtatia.sdk.guiCompose.views.notice.NoticeCommonKt;
import ru.evtatia.sdk.guiCompose.views.notice.NoticeService;

public final class NoticeHostContent implements Function3<SnackbarHostState, Composer, Integer, Unit> {
    public final SnackbarHostState snackbarState;
    public final NoticeService noticeService;

    public NoticeHostContent(SnackbarHostState snackbarHostState, NoticeService noticeService) {
        this.snackbarState = snackbarHostState;
        this.noticeService = noticeService;
    }

    @Override
    public Unit invoke(SnackbarHostState snackbarHostState, Composer composer, Integer changedValue) {
        invoke(snackbarHostState, composer, changedValue.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(SnackbarHostState hostState, Composer composer, int changed) {
        // The incoming host state is only null-checked; the host is drawn from the stored
        // snackbarState.
        Intrinsics.checkNotNullParameter(hostState, "snackbarState");
        // Bit 4 set with bit 0 clear means nothing changed, so a skipping composer leaves the body
        // as it was; for example, changed 16 skips and 17 does not.
        if (((changed & 17) == 16) && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1245730359, changed, -1, "ru.evtatia.sdk.auth.acceptTerms.presentation.AcceptTermsScreen.<anonymous> (AcceptTermsScreen.kt:54)");
        }
        // The flags argument packs NoticeService's stability, shifted three bits, together with 6.
        NoticeCommonKt.NoticeHost(this.snackbarState, this.noticeService, null, composer, (NoticeService.$stable << 3) | 6, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
