/*
 * Entry point screen composable. It keeps a SnackbarHostState in the composition, builds a
 * NoticeService on top of it, and feeds every Notice received from the channel to
 * NoticeShowerKt.process. It then lays out a scaffold whose top bar calls onBack, whose snackbar
 * slot shows those notices, and whose content renders the view state inside the scaffold padding.
 * When recomposition is requested, the function registers itself to run again with the same
 * arguments.
 */
package ru.evtatia.sdk.two_fa.entryPoint.presentation.ui;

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

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ReceiveChannel;

import ru.evtatia.sdk.guiCompose.views.notice.Notice;

import ru.evtatia.sdk.guiCompose.theme.YooTheme;
import ru.evtatia.sdk.guiCompose.views.notice.NoticeCommonKt;
import ru.evtatia.sdk.guiCompose.views.notice.NoticeService;
import ru.evtatia.sdk.guiCompose.views.scaffold.ScaffoldKt;
import ru.evtatia.sdk.marchcompose.extensions.ObservingExtensionsKt;

public abstract class EntryPointScreenKt {
    public static final void EntryPointScreen(EntryPointViewState entryPointViewState, ReceiveChannel receiveChannel, Function0 onBack, Composer composer, int i) {
        int dirty;
        Composer composerStartRestartGroup = composer.startRestartGroup(1099826895);
        if ((i & 6) == 0) {
            // Each parameter has three flag bits. The view state uses bits 1 to 3: 4 means changed
            // and 2 means unchanged. Bit 8 selects instance comparison instead of equality. When
            // the caller already supplied these bits, they are kept as given.
            dirty = (((i & 8) == 0 ? composerStartRestartGroup.changed(entryPointViewState) : composerStartRestartGroup.changedInstance(entryPointViewState)) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            // The same rule applies to the channel at bits 4 to 6 (32 changed, 16 same) and to
            // onBack at bits 7 to 9 (256 changed, 128 same).
            dirty |= composerStartRestartGroup.changedInstance(receiveChannel) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onBack) ? 256 : 128;
        }
        int flags = dirty;
        // 147 is the force bit plus the low bit of each slot. The result 146 (2 + 16 + 128) means
        // all three arguments are unchanged and recomposition is not forced, so the whole screen
        // is skipped.
        if ((flags & 147) == 146 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1099826895, flags, -1, "ru.evtatia.sdk.two_fa.entryPoint.presentation.ui.EntryPointScreen (EntryPointScreen.kt:27)");
            }
            composerStartRestartGroup.startReplaceGroup(1069206032);
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // The host state is created only on first composition. Later recompositions reuse the
            // stored object, so queued snackbars survive.
            if (objRememberedValue == companion.getEmpty()) {
                objRememberedValue = new SnackbarHostState();
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            SnackbarHostState snackbarHostState = (SnackbarHostState) objRememberedValue;
            composerStartRestartGroup.endReplaceGroup();
            NoticeService noticeServiceRememberNoticeService = NoticeCommonKt.rememberNoticeService(snackbarHostState, composerStartRestartGroup, 6);
            composerStartRestartGroup.startReplaceGroup(1069209988);
            boolean changedInstance = composerStartRestartGroup.changedInstance(noticeServiceRememberNoticeService);
            Object objRememberedValue2 = composerStartRestartGroup.rememberedValue();
            // The notice handler is rebuilt only when the notice service instance changes.
            // Otherwise the stored lambda is reused, and the observe call sees a stable callback.
            if (changedInstance || objRememberedValue2 == companion.getEmpty()) {
                NoticeService noticeService = noticeServiceRememberNoticeService;
                objRememberedValue2 = (Function2<Notice, Continuation<? super Unit>, Object>) (notice, continuation) -> NoticeShowerKt.process(notice, noticeService, continuation);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue2);
            }
            composerStartRestartGroup.endReplaceGroup();
            // Shifting right by 3 and masking with 14 moves the channel's bits 4 to 6 into slot 0
            // of observe's flags. For example, 32 becomes 4, which still means changed.
            ObservingExtensionsKt.observe(receiveChannel, (Function2) objRememberedValue2, composerStartRestartGroup, (flags >> 3) & 14);
            // The scaffold background comes from the theme's tint colour. The top bar, snackbar
            // host and content slots are remembered composable lambdas, so their objects persist
            // across recompositions.
            ScaffoldKt.Scaffold_27mzLpw(WindowInsetsPadding_androidKt.safeDrawingPadding(Modifier.Companion), null, (Function2) ComposableLambdaKt.rememberComposableLambda(-140909996, true, new EntryPointTopBar(onBack), composerStartRestartGroup, 54), null, (Function3) ComposableLambdaKt.rememberComposableLambda(983370824, true, new EntryPointSnackbarHost(snackbarHostState, noticeServiceRememberNoticeService), composerStartRestartGroup, 54), null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, YooTheme.INSTANCE.getColors(composerStartRestartGroup, YooTheme.$stable).getTheme().getTintBg_0d7_KjU(), 0L, (Function3) ComposableLambdaKt.rememberComposableLambda(437594125, true, (Function3<PaddingValues, Composer, Integer, Unit>) (paddingValues, composer2, changed2) -> {
                // The content gets the scaffold's padding, so the view state is drawn clear of the
                // top bar and snackbar areas.
                EntryPointScreenContentKt.EntryPointScreenContent(entryPointViewState, paddingValues, composer2, 0);
                return Unit.INSTANCE;
            }, composerStartRestartGroup, 54), composerStartRestartGroup, 24960, 12582912, 98282);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The scope is null when nothing in this group can request a restart. Otherwise it
            // stores the current arguments for a later rerun.
            scopeUpdateScopeEndRestartGroup.updateScope((composer2, force) -> restartEntryPointScreen(entryPointViewState, receiveChannel, onBack, i, composer2, force));
        }
    }

    // Re-runs the screen when its recompose scope is restarted
    public static final Unit restartEntryPointScreen(EntryPointViewState entryPointViewState, ReceiveChannel receiveChannel, Function0 onBack, int i, Composer composer, int i1) {
        // i | 1 sets the force bit, so the rerun never takes the skip path even when the arguments
        // are unchanged.
        EntryPointScreen(entryPointViewState, receiveChannel, onBack, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
