package ru.rustore.sdk.pay.internal.presentation.navigation.router;

import org.jetbrains.annotations.NotNull;

import ru.rustore.sdk.pay.internal.presentation.navigation.Navigator;

/**
 * Holds the Navigator it is built with; the field is final.
 */
public final class ErrorRouter {

    public final Navigator navigator;

    public ErrorRouter(@NotNull Navigator navigator) {
        this.navigator = navigator;
    }
}
