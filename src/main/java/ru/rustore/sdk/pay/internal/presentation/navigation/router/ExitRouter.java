package ru.rustore.sdk.pay.internal.presentation.navigation.router;

import org.jetbrains.annotations.NotNull;

import ru.rustore.sdk.pay.internal.presentation.navigation.Navigator2;

/**
 * Holds the Navigator2 it is built with; the field is final.
 */
public final class ExitRouter {

    public final Navigator2 navigator;

    public ExitRouter(@NotNull Navigator2 navigator) {
        this.navigator = navigator;
    }
}
