/*
 * Renders the Phone Enter screen's notice host in a snackbar-host slot. invoke receives the host
 * state, composer and changed flags and skips when Compose allows. Otherwise it calls NoticeHost
 * with the snackbar state and notice service captured at construction.
 */
package ru.evtatia.sdk.auth.phone.enter.presentation;

import androidx.compose.material.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import ru.evtatia.sdk.guiCompose.views.notice.NoticeCommonKt;
import ru.evtatia.sdk.guiCompose.views.notice.NoticeService;

/**
 * Snackbar host for the Phone Enter screen.
 *
 * <p>Displays notifications produced by [NoticeService].</p>
 */
public final class PhoneEnterSnackbarHost implements Function3<SnackbarHostState, Composer, Integer, Unit> {

    public final SnackbarHostState snackbarState;
    public final NoticeService noticeService;

    public PhoneEnterSnackbarHost(SnackbarHostState snackbarState, NoticeService noticeService) {
        this.snackbarState = snackbarState;
        this.noticeService = noticeService;
    }

    @Override
    public Unit invoke(SnackbarHostState host, Composer composer, Integer num) {
        final int $changed = num.intValue();
        // The host argument is only null-checked; NoticeHost receives the snackbarState field
        // instead.
        host.getClass();
        // Skips only when ($changed & 0x11) is 16, that is bit 4 set and bit 0 clear, and the
        // composer reports that it may skip.
        if (($changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        -252028222,
                        $changed,
                        -1,
                        "ru.evtatia.sdk.auth.phone.enter.presentation.PhoneEnterScreen.<anonymous> " +
                                "(PhoneEnterScreen.kt:73)"
                );
            }
            // The trailing 4 sets bit 2 of the defaults mask, so the null third argument takes its
            // default. The flags combine 6 for the first slot with NoticeService.$stable shifted
            // into the second.
            NoticeCommonKt.NoticeHost(snackbarState, noticeService, null, composer, NoticeService.$stable << 3 | 6, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
