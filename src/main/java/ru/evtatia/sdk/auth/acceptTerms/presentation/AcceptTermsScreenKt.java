/*
 * Renders the accept-terms screen as a restartable composable. When no argument changed and the
 * composer allows it, the body is skipped. Otherwise it remembers a snackbar host state and a
 * notice service, and builds a NoticeShower from them to consume the events channel. It then lays
 * out a scaffold with a close top bar, a notice host, and a body that receives the remote config,
 * content, onAccept and config. After the group ends, it registers a restart callback that
 * re-enters with the same arguments.
 */
package ru.evtatia.sdk.auth.acceptTerms.presentation;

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
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.channels.ReceiveChannel;

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.RemoteConfig;
import ru.evtatia.sdk.guiCompose.theme.YooTheme;
import ru.evtatia.sdk.guiCompose.views.scaffold.ScaffoldKt;
import ru.evtatia.sdk.guiCompose.views.notice.NoticeService;
import ru.evtatia.sdk.marchcompose.extensions.ObservingExtensionsKt;

public abstract class AcceptTermsScreenKt {
    public static final void acceptTermsScreen(Content content, ReceiveChannel eventsProvider, Config config, Function0 onClose, Function0 onAccept, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(eventsProvider, "eventsProvider");
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        Intrinsics.checkNotNullParameter(onAccept, "onAccept");
        Composer startRestartGroup = composer.startRestartGroup(112798626);
        // bit flags telling which arguments changed since the last composition
        int dirty;
        // The content slot is bits 1–2: if the caller left them at 0, the composer is asked and 4
        // (changed) or 2 (same) is OR'd in; otherwise the caller's bits are kept. The next four
        // checks do the same for each later argument, three bits higher each time.
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= startRestartGroup.changedInstance(eventsProvider) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= startRestartGroup.changedInstance(config) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= startRestartGroup.changedInstance(onClose) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= startRestartGroup.changedInstance(onAccept) ? 16384 : 8192;
        }
        // With every argument reported unchanged, dirty holds 2|16|128|1024|8192 = 9362 and bit 0
        // is clear, so the masked value matches and the body may be skipped; if bit 0 is set, the
        // match fails and the body runs.
        if ((dirty & 0x2493) == 9362 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(112798626, dirty, -1, "ru.evtatia.sdk.auth.acceptTerms.presentation.AcceptTermsScreen (AcceptTermsScreen.kt:36)");
            }
            RemoteConfig remoteConfig = config.getRemoteConfig();
            startRestartGroup.startReplaceGroup(849997148);
            Object rememberedValue = startRestartGroup.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // Created only when the remembered slot is empty; later passes reuse the stored
            // SnackbarHostState, so queued notices survive recomposition.
            SnackbarHostState snackbarHostState = (SnackbarHostState) (rememberedValue == companion.getEmpty() ? SnackbarStateHolder.rememberSnackbarState(startRestartGroup) : rememberedValue);
            // This helper closes the replace group opened just above and opens a new one with key
            // 850000720, so the endReplaceGroup below closes that second group.
            NoticeService rememberNoticeService = NoticeServices.rememberNoticeService(startRestartGroup, snackbarHostState, startRestartGroup, 6, 850000720);
            boolean changedInstance = startRestartGroup.changedInstance(rememberNoticeService);
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            // A new NoticeShower is built when the notice service instance differs from the
            // previous pass or nothing is remembered yet, so it always wraps the current service.
            if (changedInstance || rememberedValue2 == companion.getEmpty()) {
                rememberedValue2 = new NoticeShower(rememberNoticeService, null);
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            startRestartGroup.endReplaceGroup();
            // (dirty >> 3) & 14 moves eventsProvider's slot, bits 4–6, down to bits 1–3 for
            // observe's first argument; for example, dirty 32 gives 4.
            ObservingExtensionsKt.observe(eventsProvider, (Function2) rememberedValue2, startRestartGroup, (dirty >> 3) & 14);
            // The slot lambdas are remembered under fixed keys so recomposition reuses them, and
            // safe-drawing padding keeps the scaffold clear of system insets.
            ScaffoldKt.Scaffold_27mzLpw(WindowInsetsPadding_androidKt.safeDrawingPadding(Modifier.Companion), null, (Function2) ComposableLambdaKt.rememberComposableLambda(-137184451, true, new TopBarContent(onClose), startRestartGroup, 54), null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-1245730359, true, new NoticeHostContent(snackbarHostState, rememberNoticeService), startRestartGroup, 54), null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, ScreenColors.backgroundColor(YooTheme.INSTANCE, startRestartGroup, YooTheme.$stable), 0L, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(608903460, true, new IterationOwner(remoteConfig, content, onAccept, config), startRestartGroup, 54), startRestartGroup, 24960, 12582912, 98282);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Lets the composer re-run this screen on its own with the original arguments and
            // flags.
            endRestartGroup.updateScope((restartComposer, force) -> restartAcceptTermsScreen(content, eventsProvider, config, onClose, onAccept, changed, restartComposer, force));
        }
    }

    public static final Unit restartAcceptTermsScreen(Content content, ReceiveChannel eventsProvider, Config config, Function0 onClose, Function0 onAccept, int changed, Composer composer, int scopeChanged) {
        // Re-enters acceptTermsScreen with the stored arguments, after setting bit 0 on the
        // original flags and passing them through RecomposeScopeImplKt.updateChangedFlags.
        acceptTermsScreen(content, eventsProvider, config, onClose, onAccept, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
