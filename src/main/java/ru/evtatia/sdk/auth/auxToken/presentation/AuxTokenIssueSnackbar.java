/*
 * Composable slot lambda that shows a NoticeHost for the aux token screen, binding the given
 * SnackbarHostState to the given NoticeService. Of its three arguments, the first is never read;
 * only the Composer and the change bitmask are used. It returns Unit.
 */
package ru.evtatia.sdk.auth.auxToken.presentation;

import androidx.compose.material.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import ru.evtatia.sdk.guiCompose.views.notice.NoticeCommonKt;
import ru.evtatia.sdk.guiCompose.views.notice.NoticeService;

public final class AuxTokenIssueSnackbar implements Function3 {
    public final SnackbarHostState snackbarState;
    public final NoticeService noticeService;

    public AuxTokenIssueSnackbar(SnackbarHostState snackbarHostState, NoticeService noticeService) {
        this.snackbarState = snackbarHostState;
        this.noticeService = noticeService;
    }

    @Override
    public final Object invoke(Object stateObject, Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();

        // Mask 17 is the three-argument counterpart of the mask 3 check: a result of 16 with
        // skipping allowed means the group is reused.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1690118431, changed, -1, "ru.evtatia.sdk.auth.auxToken.presentation.AuxTokenIssueScreen.<anonymous> (AuxTokenIssueScreen.kt:65)");
            }
            // The flags 6 and NoticeService.$stable shifted by 3 describe the first two arguments.
            // The default mask 4, bit 2, lets the third parameter, passed as null, take its
            // default.
            NoticeCommonKt.NoticeHost(snackbarState, noticeService, null, composer, NoticeService.$stable << 3 | 6, 4);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        return Unit.INSTANCE;
    }
}
