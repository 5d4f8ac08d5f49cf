/*
 * Supplies the snackbar slot of the account selection screen. It is called with the slot's host
 * state, a composer and change flags, and null-checks the host argument. It then draws NoticeHost
 * with the host state and notice service captured at construction, not with the argument. When
 * nothing changed and the composer can skip, the body is skipped. Trace events bracket the drawing
 * only while tracing is on.
 */
package ru.evtatia.sdk.auth.select.presentation;

import androidx.compose.material.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import ru.evtatia.sdk.guiCompose.views.notice.NoticeCommonKt;
import ru.evtatia.sdk.guiCompose.views.notice.NoticeService;

public final class SelectAccountSnackbar implements Function3 {
    public final SnackbarHostState snackbarState;
    public final NoticeService noticeService;

    public SelectAccountSnackbar(SnackbarHostState snackbarHostState, NoticeService noticeService) {
        this.snackbarState = snackbarHostState;
        this.noticeService = noticeService;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        SnackbarHostState it = (SnackbarHostState) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(it, "it");
        // Example: flags 16 give 16 and may skip, while flags 1 give 1 and always draw.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1037275486, intValue, -1, "ru.evtatia.sdk.auth.select.presentation.SelectAccountScreen.<anonymous> (SelectAccountScreen.kt:66)");
            }
            NoticeCommonKt.NoticeHost(this.snackbarState, this.noticeService, null, composer, NoticeService.$stable << 3 | 6, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
