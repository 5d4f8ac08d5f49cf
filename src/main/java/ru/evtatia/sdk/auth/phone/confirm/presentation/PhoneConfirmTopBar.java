/*
 * Composable top bar for the phone confirmation screen. It draws a default bar with a back action,
 * an action row built from PhoneConfirmActionRow, and a loading flag read from isLoading on each
 * composition.
 */
package ru.evtatia.sdk.auth.phone.confirm.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.guiCompose.views.topbar.TopBarKt;

/* compiled from: PhoneConfirmScreen.kt */
public final class PhoneConfirmTopBar implements Function2 {
    /**
     * This State is read during composition, so a change in its value recomposes this bar.
     */
    public final State<Boolean> isLoading;
    public final Function0<Unit> onAction;
    public final Function0<Unit> onBackClick;
    public final Config.ProductType productType;
    public final PhoneConfirmState state;

    public PhoneConfirmTopBar(Function0<Unit> function0, State<Boolean> state, Config.ProductType productType, PhoneConfirmState phoneConfirmState, Function0<Unit> function02) {
        this.onBackClick = function0;
        this.isLoading = state;
        this.productType = productType;
        this.state = phoneConfirmState;
        this.onAction = function02;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        invoke((Composer)p1, ((Number)p2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // This skips only when the flags masked with 3 equal 2 and the composer allows skipping.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1720972053, i, -1, "ru.evtatia.sdk.auth.phone.confirm.presentation.PhoneConfirmScreen.<anonymous> (PhoneConfirmScreen.kt:76)");
            }
            boolean loading = this.isLoading.getValue().booleanValue();
            // rememberComposableLambda keeps one wrapper for key -1361811648 across recompositions
            // and swaps in each new PhoneConfirmActionRow. Default mask 215 sets bits 0, 1, 2, 4,
            // 6 and 7, so every null and 0L argument takes its default.
            TopBarKt.TopBarDefault_wqdebIU(null, null, null, this.onBackClick, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1361811648, true, new PhoneConfirmActionRow(this.productType, this.state, this.onAction), composer, 54), 0L, 0L, loading, composer, 196608, 215);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
