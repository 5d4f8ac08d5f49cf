/*
 * Composes the screen shown when an OAuth account is not found. It remembers a snackbar state and
 * a notice service, and it observes the effect channel through an observer that forwards notices
 * to that service. It then lays out a scaffold with a close top bar, a notice snackbar host and a
 * body that receives the content, configuration and callbacks. After each run it registers a
 * restart lambda, so that recomposition calls the function again with the same arguments.
 */
package ru.evtatia.sdk.auth.oauth.notFound.presentation;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.material.SnackbarHostState;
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

import ru.evtatia.sdk.auth.RemoteConfig;
import ru.evtatia.sdk.auth.acceptTerms.presentation.NoticeServices;
import ru.evtatia.sdk.auth.acceptTerms.presentation.ScreenColors;
import ru.evtatia.sdk.auth.acceptTerms.presentation.SnackbarStateHolder;
import ru.evtatia.sdk.auth.api.model.ErrorOauthAccountNotConnected;
import ru.evtatia.sdk.auth.utils.ErrorMessageProvider;
import ru.evtatia.sdk.guiCompose.theme.YooTheme;
import ru.evtatia.sdk.guiCompose.views.scaffold.ScaffoldKt;
import ru.evtatia.sdk.guiCompose.views.notice.NoticeService;
import ru.evtatia.sdk.marchcompose.extensions.ObservingExtensionsKt;

public abstract class OauthNotFoundScreenKt {
    public static final void OauthNotFoundScreen(OauthNotFoundContent content, ReceiveChannel channel, ErrorOauthAccountNotConnected errorOauthAccountNotConnected, RemoteConfig remoteConfig, ErrorMessageProvider errorMessageProvider, Function0 function0, Function0 function02, Function0 function03, Composer composer, int i) {
        // Each getClass call throws NullPointerException when its argument is null; remoteConfig
        // is the only parameter left unchecked.
        content.getClass();
        channel.getClass();
        errorOauthAccountNotConnected.getClass();
        errorMessageProvider.getClass();
        function0.getClass();
        function02.getClass();
        function03.getClass();
        Composer startRestartGroup = composer.startRestartGroup(-958993280);
        // Compose change flags: which parameters differ from the previous composition
        int changed;
        // Each parameter has its own bit field in i. When the caller has not already reported a
        // state, changed() decides the value; for content that is 4 if it differs and 2 if it is
        // the same.
        if ((i & 6) == 0) {
            changed = (startRestartGroup.changed(content) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if ((i & 0x30) == 0) {
            changed |= startRestartGroup.changedInstance(channel) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            changed |= startRestartGroup.changed(errorOauthAccountNotConnected) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            changed |= startRestartGroup.changed(remoteConfig) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            changed |= startRestartGroup.changedInstance(errorMessageProvider) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            changed |= startRestartGroup.changedInstance(function0) ? 131072 : 65536;
        }
        if ((0x180000 & i) == 0) {
            changed |= startRestartGroup.changedInstance(function02) ? 1048576 : 524288;
        }
        if ((0xc00000 & i) == 0) {
            changed |= startRestartGroup.changedInstance(function03) ? 8388608 : 4194304;
        }
        // Mask 0x492493 picks bit 0 plus one bit per parameter field, and 0x492492 expects every
        // such bit set with bit 0 clear. Example: an unchanged content contributes 2, which sets
        // bit 1; a changed content contributes 4, which leaves bit 1 clear and so forces the body
        // to run.
        if ((0x492493 & changed) == 4793490 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-958993280, changed, -1, "ru.evtatia.sdk.auth.oauth.notFound.presentation.OauthNotFoundScreen (OauthNotFoundScreen.kt:44)");
            }
            startRestartGroup.startReplaceGroup(1847227888);
            Object rememberedState = startRestartGroup.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // Reuses the remembered snackbar state when one exists and otherwise obtains it from
            // SnackbarStateHolder.
            SnackbarHostState snackbarHostState = (SnackbarHostState) (rememberedState == companion.getEmpty()
                    ? SnackbarStateHolder.rememberSnackbarState(startRestartGroup) : rememberedState);
            NoticeService noticeService = NoticeServices.rememberNoticeService(startRestartGroup, snackbarHostState, startRestartGroup, 6, 1847231460);
            boolean changedInstance = startRestartGroup.changedInstance(noticeService);
            Object noticeObserver = startRestartGroup.rememberedValue();
            // Rebuilds the observer whenever the notice service instance changes, so the observer
            // never keeps pushing notices into a service that has been replaced.
            if (changedInstance || noticeObserver == companion.getEmpty()) {
                noticeObserver = new NoticeObserver(noticeService, null);
                startRestartGroup.updateRememberedValue(noticeObserver);
            }
            Function2 effectObserver = (Function2) noticeObserver;
            startRestartGroup.endReplaceGroup();
            // Shifting right by 3 and masking with 14 moves the channel's bits 4 and 5 into bits 1
            // and 2; for example, 32 >> 3 is 4.
            ObservingExtensionsKt.observe(channel, effectObserver, startRestartGroup, changed >> 3 & 14);
            // Wires function0 into the top bar and hands function02, function03, the content, the
            // configuration, the error and the message provider to the body. The snackbar host
            // draws on the same state and service that the observer feeds.
            ScaffoldKt.Scaffold_27mzLpw(WindowInsetsPadding_androidKt.safeDrawingPadding(Modifier.Companion), null, (Function2) ComposableLambdaKt.rememberComposableLambda(-419766629, true, new OauthNotFoundTopBar(function0), startRestartGroup, 54), null, (Function3) ComposableLambdaKt.rememberComposableLambda(988497703, true, new OauthNotFoundSnackbarHost(snackbarHostState, noticeService), startRestartGroup, 54), null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, ScreenColors.backgroundColor(YooTheme.INSTANCE, startRestartGroup, YooTheme.$stable), 0L, (Function3) ComposableLambdaKt.rememberComposableLambda(1168720130, true, new OauthNotFoundBody(remoteConfig, content, function02, function03, errorMessageProvider, errorOauthAccountNotConnected), startRestartGroup, 54), startRestartGroup, 24960, 12582912, 98282);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The scope is null when nothing can restart it; in that case no restart lambda is
        // registered.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((restartComposer, force) -> recomposeOauthNotFoundScreen(content, channel, errorOauthAccountNotConnected, remoteConfig, errorMessageProvider, function0, function02, function03, i, restartComposer, force));
        }
    }

    public static final Unit recomposeOauthNotFoundScreen(OauthNotFoundContent content, ReceiveChannel channel, ErrorOauthAccountNotConnected errorOauthAccountNotConnected, RemoteConfig remoteConfig, ErrorMessageProvider errorMessageProvider, Function0 function0, Function0 function02, Function0 function03, int i, Composer composer, int changed) {
        // OR-ing 1 sets bit 0, the bit that the skip test requires to be clear, so the rerun
        // always executes the body.
        OauthNotFoundScreen(content, channel, errorOauthAccountNotConnected, remoteConfig, errorMessageProvider, function0, function02, function03, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
