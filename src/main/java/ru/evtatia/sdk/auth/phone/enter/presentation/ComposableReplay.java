package ru.evtatia.sdk.auth.phone.enter.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs a composable lambda again in the given composer, as the restart lambdas of the phone entry's
 * composables do when their scope is recomposed.
 */
final class ComposableReplay {

    private ComposableReplay() {
    }

    /** content is a composable lambda (a Function2 of the composer and its flags). */
    static Unit replay(Object content, Composer composer, int changed) {
        ((Function2) content).invoke(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
