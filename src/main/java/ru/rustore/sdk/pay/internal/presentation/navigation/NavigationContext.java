/*
 * Holds the Android Context given at construction in a final public field, with no other state.
 */
package ru.rustore.sdk.pay.internal.presentation.navigation;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public final class NavigationContext {

    public final Context context;

    public NavigationContext(@NotNull Context context) {
        this.context = context;
    }
}
