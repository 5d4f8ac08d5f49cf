/*
 * Composable slot body that places a notice host for the captured snackbar state and notice
 * service. Invoke receives the host state, a Composer and change flags. It then either calls
 * NoticeCommonKt.NoticeHost or skips the group when the composer can reuse its earlier output.
 */
package ru.evtatia.sdk.auth.email.confirm.presentation;

import androidx.compose.material.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import ru.evtatia.sdk.guiCompose.views.notice.NoticeCommonKt;
import ru.evtatia.sdk.guiCompose.views.notice.NoticeService;

public final class SnackbarHostContent implements Function3 {
    public final SnackbarHostState $snackbarState;
    public final NoticeService $noticeService;

    public SnackbarHostContent(SnackbarHostState snackbarHostState, NoticeService noticeService) {
        this.$snackbarState = snackbarHostState;
        this.$noticeService = noticeService;
    }

    @Override
    public Object invoke(Object hostStateArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int i = ((Number) changedArg).intValue();
        // Mask 17 keeps bits 0 and 4, so the body is skipped only when bit 4 alone is set among
        // them and the composer reports that it can skip.
        if ((i & 17) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-176638666, i, -1, "ru.evtatia.sdk.auth.email.confirm.presentation.EmailConfirmScreen.<anonymous> (EmailConfirmScreen.kt:79)");
            }
            // The null third argument pairs with the trailing mask 4, whose bit 2 marks the third
            // parameter as taking its default.
            NoticeCommonKt.NoticeHost(this.$snackbarState, this.$noticeService, null, composer, NoticeService.$stable << 3 | 6, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
