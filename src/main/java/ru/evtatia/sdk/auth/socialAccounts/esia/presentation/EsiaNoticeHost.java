/*
 * Provides the snackbar slot content for the ESIA screen. It is a Function3 that receives the
 * slot's SnackbarHostState, the Composer and an int of changed flags, and draws the shared
 * NoticeHost. NoticeHost is bound to the state and NoticeService captured at construction. When
 * the flags report no change and the composer allows skipping, the content is not redrawn.
 */
package ru.evtatia.sdk.auth.socialAccounts.esia.presentation;

import androidx.compose.material.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import ru.evtatia.sdk.guiCompose.views.notice.NoticeCommonKt;
import ru.evtatia.sdk.guiCompose.views.notice.NoticeService;

public final class EsiaNoticeHost implements Function3 {
    /**
     * Each invoke hands these two fields to NoticeHost, not the state passed in as its first
     * argument.
     */
    public final SnackbarHostState snackbarHostState;
    public final NoticeService noticeService;

    public EsiaNoticeHost(SnackbarHostState snackbarHostState, NoticeService noticeService) {
        this.snackbarHostState = snackbarHostState;
        this.noticeService = noticeService;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        SnackbarHostState snackbarHostState = (SnackbarHostState) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // The body is skipped only when bits 0x11 read 0x10 and the composer is skipping; for
        // example, flags 16 skip, while flags 17 always redraw.
        if ((intValue & 17) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1910538231, intValue, -1, "ru.evtatia.sdk.auth.socialAccounts.esia.presentation.EsiaScreen.<anonymous> (EsiaScreen.kt:41)");
            }
            // The changed mask marks the first argument static (6) and places NoticeService's
            // stability in the second slot; default mask 4 leaves the third parameter to
            // NoticeHost's own default.
            NoticeCommonKt.NoticeHost(this.snackbarHostState, this.noticeService, null, composer, NoticeService.$stable << 3 | 6, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
