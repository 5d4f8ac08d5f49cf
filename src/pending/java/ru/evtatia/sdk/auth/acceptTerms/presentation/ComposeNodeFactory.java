/*
 * Passes the ComposeUiNode companion, both composers, the measure policy and the composition-local
 * map straight to p82.x, and returns the Function2 it produces without inspecting any argument.
 */
package ru.evtatia.sdk.auth.acceptTerms.presentation;

import ads_mobile_sdk.p82;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function2;

public abstract class ComposeNodeFactory {
    public static Function2 createLayoutNode(ComposeUiNode.Companion companion, Composer composer, MeasurePolicy measurePolicy, Composer nodeComposer, CompositionLocalMap compositionLocalMap) {
        return p82.x(companion, composer, measurePolicy, nodeComposer, compositionLocalMap);
    }
}
