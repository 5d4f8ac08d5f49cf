/*
 * Closes the current replace group, opens a new one under the given key, and returns whether the
 * model differs from the instance the composer recorded there.
 */
package ru.evtatia.sdk.auth.auxToken.presentation;

import androidx.compose.runtime.Composer;

import ru.evtatia.sdk.march.RuntimeViewModel;

public abstract class ComposeUtils {
    public static boolean rememberChangedModel(Composer composer, int key, RuntimeViewModel model) {
        composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        return composer.changedInstance(model);
    }
}
