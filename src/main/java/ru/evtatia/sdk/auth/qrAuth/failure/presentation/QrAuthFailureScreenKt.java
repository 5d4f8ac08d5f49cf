/*
 * Composes the QR authorization failure screen. It works out change flags for its four inputs and
 * keeps a snackbar state and a notice service in the composition. It passes receiveChannel and a
 * handler built from that service to observe, then lays out a scaffold with a closing top bar, a
 * notice host and the failure content. The top bar calls onClose and the content gets onAction.
 * When the runtime hands back a restart scope, the screen reruns itself with the same arguments
 * through recomposeQrAuthFailureScreen.
 */
package ru.evtatia.sdk.auth.qrAuth.failure.presentation;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.material.SnackbarHostState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.channels.ReceiveChannel;

import ru.evtatia.sdk.auth.acceptTerms.presentation.NoticeServices;
import ru.evtatia.sdk.auth.acceptTerms.presentation.ScreenColors;
import ru.evtatia.sdk.auth.acceptTerms.presentation.SnackbarStateHolder;
import ru.evtatia.sdk.guiCompose.theme.YooTheme;
import ru.evtatia.sdk.guiCompose.views.scaffold.ScaffoldKt;
import ru.evtatia.sdk.guiCompose.views.notice.NoticeService;
import ru.evtatia.sdk.marchcompose.extensions.ObservingExtensionsKt;

public abstract class QrAuthFailureScreenKt {
    public static final void QrAuthFailureScreen(Content qrAuthFailureState, ReceiveChannel receiveChannel, Function0 onClose, Function0 onAction, Composer composer, int i) {
        qrAuthFailureState.getClass();
        receiveChannel.getClass();
        onClose.getClass();
        onAction.getClass();
        // Opens a restart group so the runtime can rerun just this function; endRestartGroup at
        // the end closes it on both the skip path and the draw path.
        Composer groupComposer = composer.startRestartGroup(-1525864848);
        int changedFlags = i;
        // For each parameter whose bits in i are clear, the flag is worked out here: the state
        // adds 4 if changed or 2 if not, the channel 32 or 16, onClose 256 or 128, onAction 2048
        // or 1024.
        if ((i & 6) == 0) {
            changedFlags = (groupComposer.changed(qrAuthFailureState) ? 4 : 2) | i;
        }
        if ((i & 48) == 0) {
            changedFlags |= groupComposer.changedInstance(receiveChannel) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            changedFlags |= groupComposer.changedInstance(onClose) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            changedFlags |= groupComposer.changedInstance(onAction) ? 2048 : 1024;
        }
        // 1171 is 1024 + 128 + 16 + 2 + 1, so the body is skipped only when all four parameters
        // report their unchanged value, bit 1 is clear and the composer is skipping; e.g. flags
        // 1170 skip, while 1172 gives 1168 after masking and draws.
        if ((changedFlags & 1171) == 1170 && groupComposer.getSkipping()) {
            groupComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1525864848, changedFlags, -1, "ru.evtatia.sdk.auth.qrAuth.failure.presentation.QrAuthFailureScreen (QrAuthFailureScreen.kt:33)");
            }
            // The replace group wraps the remembered snackbar state, notice service and handler,
            // and endReplaceGroup below closes it before observing starts.
            groupComposer.startReplaceGroup(-1008992820);
            Object rememberedState = groupComposer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The slot holds Composer.Companion.getEmpty() until something is stored, so on the
            // first pass the snackbar state comes from SnackbarStateHolder.
            if (rememberedState == empty) {
                rememberedState = SnackbarStateHolder.rememberSnackbarState(groupComposer);
            }
            SnackbarHostState snackbarHostState = (SnackbarHostState) rememberedState;
            // Закрывает текущую группу, запоминает сервис уведомлений и открывает группу -1008989248
            NoticeService noticeService = NoticeServices.rememberNoticeService(groupComposer, snackbarHostState, groupComposer, 6, -1008989248);
            boolean serviceChanged = groupComposer.changedInstance(noticeService);
            Object rememberedHandler = groupComposer.rememberedValue();
            // The handler is rebuilt when the notice service instance differs from the last one or
            // nothing is stored yet, so observe always gets a handler tied to the current service.
            if (serviceChanged || rememberedHandler == empty) {
                rememberedHandler = NoticeShowEffectKt.showNoticeEffect(noticeService);
                groupComposer.updateRememberedValue(rememberedHandler);
            }
            Function2 function2 = (Function2) rememberedHandler;
            groupComposer.endReplaceGroup();
            // Shifting right by 3 moves the channel's flag into the first parameter's slot for
            // observe: 32 becomes 4 and 16 becomes 2, and the mask 14 keeps only those bits.
            ObservingExtensionsKt.observe(receiveChannel, function2, groupComposer, (changedFlags >> 3) & 14);
            // The scaffold gets a safe-drawing-padded modifier, a background colour from the
            // theme, and three remembered lambdas for the top bar, the notice host and the
            // content; the snackbar lambda shares the same host state and notice service as the
            // observer above.
            ScaffoldKt.Scaffold_27mzLpw(WindowInsetsPadding_androidKt.safeDrawingPadding(Modifier.Companion), null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1775847925, true, new QrAuthFailureTopBar(onClose), groupComposer, 54), null, (Function3) ComposableLambdaKt.rememberComposableLambda(1410573463, true, new QrAuthFailureSnackbar(snackbarHostState, noticeService), groupComposer, 54), null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, ScreenColors.backgroundColor(YooTheme.INSTANCE, groupComposer, YooTheme.$stable), 0L, (Function3) ComposableLambdaKt.rememberComposableLambda(-1029760014, true, failureContent(qrAuthFailureState, onAction), groupComposer, 54), groupComposer, 24960, 12582912, 98282);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A scope comes back only when the runtime may need to restart this group, and the
        // registered lambda captures the four arguments and the original flags i.
        ScopeUpdateScope scope = groupComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restartComposer, force) -> recomposeQrAuthFailureScreen(qrAuthFailureState, receiveChannel, onClose, onAction, i, restartComposer, force));
        }
    }

    // Повторный вызов экрана при рекомпозиции
    public static final Unit recomposeQrAuthFailureScreen(Content qrAuthFailureState, ReceiveChannel receiveChannel, Function0 onClose, Function0 onAction, int i, Composer composer, int ignored) {
        // Forwards the captured arguments and the composer from the restart lambda, with bit 1
        // added to i before it passes through updateChangedFlags.
        QrAuthFailureScreen(qrAuthFailureState, receiveChannel, onClose, onAction, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }


    // The scaffold's content: the failure and its action inside the scaffold's paddings.
    private static Function3<PaddingValues, Composer, Integer, Unit> failureContent(Content state, Function0 onAction) {
        // The lambda ignores its own flags and passes 0 to QrAuthFailureContent, together with the
        // scaffold paddings and the state and onAction captured here.
        return (paddings, composer, changed) -> {
            QrAuthFailureContentKt.QrAuthFailureContent(state, onAction, paddings, composer, 0);
            return Unit.INSTANCE;
        };
    }
}
