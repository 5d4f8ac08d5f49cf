package ru.evtatia.sdk.auth.qrAuth.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavBackStackEntry;

public abstract class ComposableArgs {

    // Unboxes the changed flags and null-checks the scope and the back stack entry.
    public static int changedFlags(Number key, AnimatedContentScope scope, String scopeName, NavBackStackEntry backStackEntry, String backStackEntryName) {
        int changed = key.intValue();
        // getClass() is called only for its NullPointerException on a null argument; the returned
        // class is discarded.
        scope.getClass();
        backStackEntry.getClass();
        return changed;
    }
}
