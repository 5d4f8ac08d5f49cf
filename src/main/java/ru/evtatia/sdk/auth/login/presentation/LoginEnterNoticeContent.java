/*
 * Compose content lambda that draws the notice host from a snackbar host state and a notice
 * service captured in its constructor. Compose calls invoke with a host state, the Composer and
 * change bits. It then either skips the group or calls NoticeHost, wrapped in trace start and end
 * events when tracing is active.
 */
package ru.evtatia.sdk.auth.login.presentation;

import androidx.compose.material.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import ru.evtatia.sdk.guiCompose.views.notice.NoticeCommonKt;
import ru.evtatia.sdk.guiCompose.views.notice.NoticeService;

// Snackbar host content of LoginEnterScreen
public final class LoginEnterNoticeContent implements Function3 {

    public final SnackbarHostState snackbarHostState;
    public final NoticeService noticeService;

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        SnackbarHostState snackbarHostState = (SnackbarHostState) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // This call only fails fast on a null argument, because NoticeHost receives the captured
        // field and not this parameter.
        snackbarHostState.getClass();
        // The group is skipped only when bit 4 is set, bit 0 is clear and the composer allows
        // skipping. For example, 16 & 17 = 16 skips, while 17 & 17 = 17 draws.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1713151645, intValue, -1, "ru.evtatia.sdk.auth.login.presentation.LoginEnterScreen.<anonymous> (LoginEnterScreen.kt:58)");
            }
            // The default mask 4 sets bit 2, so the third parameter, passed as null, takes its
            // default value.
            NoticeCommonKt.NoticeHost(this.snackbarHostState, this.noticeService, null, composer, NoticeService.$stable << 3 | 6, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    public LoginEnterNoticeContent(SnackbarHostState snackbarHostState, NoticeService noticeService) {
        this.snackbarHostState = snackbarHostState;
        this.noticeService = noticeService;
    }
}
