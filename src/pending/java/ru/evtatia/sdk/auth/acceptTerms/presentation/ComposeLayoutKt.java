/*
 * Passes the ComposeUiNode companion, both composers, the MeasurePolicy and the
 * CompositionLocalMap straight to the static helper a.u, and returns the Function2 it produces
 * without adding logic.
 */
package ru.evtatia.sdk.auth.acceptTerms.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function2;

public abstract class ComposeLayoutKt {
    public static Function2 measureLayout(ComposeUiNode.Companion companion, Composer composer, MeasurePolicy measurePolicy, Composer composer2, CompositionLocalMap compositionLocalMap) {
        return androidx.camera.camera2.pipe.compat.a.u(companion, composer, measurePolicy, composer2, compositionLocalMap);
    }
}
