/*
 * Renders the QR-auth success screen as a Compose function. Notices arriving on the channel are
 * forwarded to a snackbar-backed notice service, and the screen is laid out as a scaffold with a
 * close top bar, a snackbar host and the main content. The body first obtains the snackbar state
 * and a notice handler, then starts observing the channel. It then builds the scaffold from three
 * composable lambdas: TopBarContent, SnackbarHostContent and ScaffoldContent. The callback passed
 * as function0 is shared by the top bar and the content. Recomposition re-enters through
 * recomposeQrAuthSuccessScreen with the same arguments.
 */
package ru.evtatia.sdk.auth.qrAuth.success.presentation;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.material.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.channels.ReceiveChannel;

import ru.evtatia.sdk.auth.QrAuthConfig;
import ru.evtatia.sdk.auth.acceptTerms.presentation.NoticeServices;
import ru.evtatia.sdk.auth.acceptTerms.presentation.ScreenColors;
import ru.evtatia.sdk.auth.acceptTerms.presentation.SnackbarStateHolder;
import ru.evtatia.sdk.guiCompose.theme.YooTheme;
import ru.evtatia.sdk.guiCompose.views.notice.Notice;
import ru.evtatia.sdk.guiCompose.views.scaffold.ScaffoldKt;
import ru.evtatia.sdk.guiCompose.views.notice.NoticeService;
import ru.evtatia.sdk.marchcompose.extensions.ObservingExtensionsKt;

public abstract class QrAuthSuccessScreenKt {
    /**
     * The last int carries the caller's change flags, three bits per parameter starting at bit 1,
     * while bit 0 forces the body to run. Only receiveChannel and function0 are null-checked here,
     * through getClass.
     */
    public static final void QrAuthSuccessScreen(ReceiveChannel receiveChannel, QrAuthConfig qrAuthConfig, Function0 function0, Composer composer, int i) {
        receiveChannel.getClass();
        function0.getClass();
        Composer startRestartGroup = composer.startRestartGroup(997123869);
        int dirty = i;
        // When the caller left a parameter's bits at zero, its state is computed here: 4 if the
        // instance differs from the last composition, 2 if it is the same. The next two checks do
        // the same at 32/16 and 256/128.
        if ((i & 6) == 0) {
            dirty |= startRestartGroup.changedInstance(receiveChannel) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            dirty |= startRestartGroup.changed(qrAuthConfig) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= startRestartGroup.changedInstance(function0) ? 256 : 128;
        }
        // 147 masks bit 0 plus each parameter's "same" bit, so the body is skipped only when all
        // three parameters are unchanged and no force bit is set. For example, i = 0 with the same
        // channel, config and callback gives dirty = 2 + 16 + 128 = 146, which skips if the
        // composer allows it.
        if ((dirty & 147) == 146 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(997123869, dirty, -1, "ru.evtatia.sdk.auth.qrAuth.success.presentation.QrAuthSuccessScreen (QrAuthSuccessScreen.kt:31)");
            }
            startRestartGroup.startReplaceGroup(2040353324);
            Object rememberedValue = startRestartGroup.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // The Empty marker means the slot holds no value yet, in which case the snackbar state
            // comes from SnackbarStateHolder.
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = SnackbarStateHolder.rememberSnackbarState(startRestartGroup);
            }
            SnackbarHostState snackbarHostState = (SnackbarHostState) rememberedValue;
            NoticeService rememberNoticeService = NoticeServices.rememberNoticeService(startRestartGroup, snackbarHostState, startRestartGroup, 6, 2040356896);
            // The handler is rebuilt when the notice service instance differs from the previous
            // composition, so it wraps the current service. Otherwise the remembered handler is
            // kept and observe receives the same function.
            boolean changedInstance = startRestartGroup.changedInstance(rememberNoticeService);
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (changedInstance || rememberedValue2 == companion.getEmpty()) {
                rememberedValue2 = noticeHandler(new NoticeShower(rememberNoticeService));
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            startRestartGroup.endReplaceGroup();
            // dirty & 14 hands observe only the channel's change bits, bits 1 to 3.
            ObservingExtensionsKt.observe(receiveChannel, (Function2) rememberedValue2, startRestartGroup, dirty & 14);
            // The top bar and content lambdas both capture function0. The snackbar host lambda
            // captures the same snackbarHostState and notice service that the handler above uses,
            // so notices from the channel appear in this scaffold's host. Insets come from
            // safeDrawingPadding and the background from ScreenColors for the current theme.
            ScaffoldKt.Scaffold_27mzLpw(WindowInsetsPadding_androidKt.safeDrawingPadding(Modifier.Companion), null, (Function2) ComposableLambdaKt.rememberComposableLambda(-243613022, true, new TopBarContent(function0), startRestartGroup, 54), null, (Function3) ComposableLambdaKt.rememberComposableLambda(880667798, true, new SnackbarHostContent(snackbarHostState, rememberNoticeService), startRestartGroup, 54), null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, ScreenColors.backgroundColor(YooTheme.INSTANCE, startRestartGroup, YooTheme.$stable), 0L, (Function3) ComposableLambdaKt.rememberComposableLambda(334891099, true, new ScaffoldContent(function0, qrAuthConfig), startRestartGroup, 54), startRestartGroup, 24960, 12582912, 98282);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when nothing in the body can invalidate this group.
        // Otherwise the scope is given a lambda that re-calls the screen with the original
        // arguments and flags.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((restartComposer, force) -> recomposeQrAuthSuccessScreen(receiveChannel, qrAuthConfig, function0, i, restartComposer, force));
        }
    }

    // Re-invokes the screen when its restart scope is recomposed.
    public static final Unit recomposeQrAuthSuccessScreen(ReceiveChannel receiveChannel, QrAuthConfig qrAuthConfig, Function0 function0, int i, Composer composer, int i1) {
        // i | 1 sets bit 0, which the skip test in QrAuthSuccessScreen checks, so a restart runs
        // the body instead of skipping it.
        QrAuthSuccessScreen(receiveChannel, qrAuthConfig, function0, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    // The channel's notices go to the screen's NoticeShower (a suspend call).
    private static Function2<Notice, Continuation<? super Unit>, Object> noticeHandler(NoticeShower shower) {
        // The returned function passes each notice and continuation straight through and returns
        // whatever the suspend call returns, which may be the suspension marker.
        return (notice, continuation) -> shower.invoke(notice, continuation);
    }
}
