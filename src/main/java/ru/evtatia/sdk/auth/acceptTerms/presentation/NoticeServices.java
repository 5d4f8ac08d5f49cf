/*
 * Runs the notice-service remember call outside the caller's current replace group. It ends that
 * group, lets NoticeCommonKt.rememberNoticeService remember the service, then opens a new replace
 * group under the given key, which the caller must end later.
 */
package ru.evtatia.sdk.auth.acceptTerms.presentation;

import androidx.compose.material.SnackbarHostState;
import androidx.compose.runtime.Composer;

import ru.evtatia.sdk.guiCompose.views.notice.NoticeCommonKt;
import ru.evtatia.sdk.guiCompose.views.notice.NoticeService;

public abstract class NoticeServices {
    public static final NoticeService rememberNoticeService(Composer composer, SnackbarHostState snackbarState, Composer serviceComposer, int changed, int nextGroupKey) {
        composer.endReplaceGroup();
        NoticeService rememberNoticeService = NoticeCommonKt.rememberNoticeService(snackbarState, serviceComposer, changed);
        composer.startReplaceGroup(nextGroupKey);
        return rememberNoticeService;
    }
}
