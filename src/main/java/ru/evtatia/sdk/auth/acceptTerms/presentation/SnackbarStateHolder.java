/*
 * Creates a SnackbarHostState and stores it in the composer's current remembered slot; the screen
 * calls it only when that slot is empty.
 */
package ru.evtatia.sdk.auth.acceptTerms.presentation;

import androidx.compose.material.SnackbarHostState;
import androidx.compose.runtime.Composer;

public abstract class SnackbarStateHolder {
    public static final SnackbarHostState rememberSnackbarState(Composer composer) {
        SnackbarHostState snackbarHostState = new SnackbarHostState();
        composer.updateRememberedValue(snackbarHostState);
        return snackbarHostState;
    }
}
