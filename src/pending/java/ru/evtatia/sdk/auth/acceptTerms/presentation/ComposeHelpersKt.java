/*
 * Forwards both ints, the composer and the content lambda unchanged to the static helper a.w.
 */
package ru.evtatia.sdk.auth.acceptTerms.presentation;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public abstract class ComposeHelpersKt {
    public static void runComposable(int i, Composer composer, int i2, Function2 content) {
        androidx.camera.camera2.pipe.compat.a.w(i, composer, i2, content);
    }
}
