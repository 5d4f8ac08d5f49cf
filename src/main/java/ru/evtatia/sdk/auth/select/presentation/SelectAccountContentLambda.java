/*
 * Renders the account selection preview as a lazy list item. The receiver scope is null-checked
 * first. The body then either skips or calls SelectAccountPreview, wrapped in trace events while
 * tracing runs.
 */
package ru.evtatia.sdk.auth.select.presentation;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SelectAccountContentLambda implements Function3 {
    /**
     * Holds no state, so one shared instance serves every use, including ComposableSingletons.
     */
    public static final SelectAccountContentLambda instance = new SelectAccountContentLambda();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope item = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Skips only when the flags give 16 under mask 17 and the composer allows skipping. For
        // example, flags 16 may skip, while flags 17 or 0 always compose.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-279932028, intValue, -1, "ru.evtatia.sdk.auth.select.presentation.ComposableSingletons$SelectAccountScreenKt.lambda-1.<anonymous> (SelectAccountScreen.kt:208)");
            }
            SelectAccountScreenKt.SelectAccountPreview(composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
