/*
 * Top-level content of the entry activity. It reads the style from the activity config and renders
 * ActivityComposeView with it, passing an EntryPointContent wrapped as a remembered composable
 * lambda so the inner content keeps its identity across recompositions.
 */
package ru.evtatia.sdk.two_fa;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.guiCompose.theme.style.ComposeStyle;
import ru.evtatia.sdk.guiCompose.theme.utils.ActivityComposeViewKt;
import ru.evtatia.sdk.two_fa.di.TwoFaNetworkModule;

public final class EntryPointScreen implements Function2 {
    public final EntryPointActivity activity;
    public final TwoFaNetworkModule diComponent;

    public EntryPointScreen(EntryPointActivity activity, TwoFaNetworkModule diComponent) {
        this.activity = activity;
        this.diComponent = diComponent;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Skips the whole body when the low bits of changed report unchanged inputs and the
        // composer permits skipping.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(670972132, changed, -1, "ru.evtatia.sdk.two_fa.EntryPointActivity.onCreate.<anonymous> (EntryPointActivity.kt:21)");
            }
            // The style is read from the activity config on every pass that is not skipped.
            ComposeStyle style = ((Config) activity.config.getValue()).getStyle();
            TwoFaNetworkModule diComponent = this.diComponent;
            EntryPointActivity activity = this.activity;
            ActivityComposeViewKt.ActivityComposeView(style, (Function2) ComposableLambdaKt.rememberComposableLambda(1494534560, true, new EntryPointContent(activity, diComponent), composer, 54), composer, ComposeStyle.$stable | 0x30);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
