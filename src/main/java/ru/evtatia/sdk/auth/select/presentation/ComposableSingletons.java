/*
 * Holds one shared composable lambda, created once when the class loads, that wraps the singleton
 * SelectAccountContentLambda under a fixed group key.
 */
package ru.evtatia.sdk.auth.select.presentation;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons {
    public static final ComposableLambda selectAccountContentLambda = ComposableLambdaKt.composableLambdaInstance(-279932028, false, SelectAccountContentLambda.instance);
}
