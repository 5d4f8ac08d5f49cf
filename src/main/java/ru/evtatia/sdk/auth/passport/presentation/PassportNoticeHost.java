/*
 * Content slot that draws NoticeHost with the snackbar state and notice service captured at
 * construction. Compose invokes it with a state, a composer and changed flags, and it forwards the
 * stored pair to NoticeHost unless the composer lets it skip.
 */
package ru.evtatia.sdk.auth.passport.presentation;

import androidx.compose.material.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import ru.evtatia.sdk.guiCompose.views.notice.NoticeCommonKt;
import ru.evtatia.sdk.guiCompose.views.notice.NoticeService;

public final class PassportNoticeHost implements Function3 {

    /**
     * Passed to NoticeHost on every drawing pass in place of the SnackbarHostState received as the
     * first invoke argument.
     */
    public final SnackbarHostState snackbarHostState;

    public final NoticeService noticeService;

    public PassportNoticeHost(
            SnackbarHostState snackbarHostState,
            NoticeService noticeService
    ) {
        this.snackbarHostState = snackbarHostState;
        this.noticeService = noticeService;
    }

    @Override
    public final Object invoke(Object a1, Object a2, Object a3) {
        // The incoming state is only null-checked by the getClass call below, which throws
        // NullPointerException on null. Drawing uses the fields, not this argument.
        SnackbarHostState state = (SnackbarHostState) a1;
        Composer $composer = (Composer) a2;
        int $changed = ((Number) a3).intValue();
        state.getClass();
        // Mask 17 covers bit 0 and bit 4, so the result equals 16 only when bit 0 (force) is clear
        // and bit 4 is set. Only then, and only if the composer allows skipping, is the previous
        // output kept.
        if ((((($changed & 17) == 16) && $composer.getSkipping()))) {
            $composer.skipToGroupEnd();
        } else {
            // Trace start and end are paired around the drawing call, and each runs only while a
            // trace is in progress.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        -734370803, $changed,
                        -1,
                        "ru.evtatia.sdk.auth.passport.presentation.PassportProfileScreen.<anonymous> (PassportProfileScreen.kt:72)"
                );
            }
            // The flags 6 | ($stable << 3) fill the first argument's bits and the second
            // argument's 3-bit slot. The trailing 4 has only bit 2 set, the position of the null
            // third argument.
            NoticeCommonKt.NoticeHost(
                    snackbarHostState,
                    noticeService,
                    null,
                    $composer,
                    6 | NoticeService.$stable << 3,
                    4
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
