package ru.rustore.sdk.pay.internal.presentation.navigation.router;

import org.jetbrains.annotations.NotNull;

import ru.rustore.sdk.pay.internal.presentation.navigation.Navigator;
import ru.rustore.sdk.pay.internal.presentation.navigation.PayRouter;

/** The card form's way on: the result screen through the navigator, or the end of the flow. */
public final class CardRouter {

    public final Navigator navigator;

    public final PayRouter router;

    public CardRouter(@NotNull Navigator navigator, @NotNull PayRouter router) {
        this.navigator = navigator;
        this.router = router;
    }
}
