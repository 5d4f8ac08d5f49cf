/*
 * Holds one shared composable lambda instance, created once when the class loads.
 */
package ru.evtatia.sdk.auth.ui.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class AuthComposableLambdas {
    /**
     * The int is the lambda's composer key; false means the instance is not tracked for
     * recomposition.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-1878317959, false, AuthComposableLambdaContent.INSTANCE);
}
