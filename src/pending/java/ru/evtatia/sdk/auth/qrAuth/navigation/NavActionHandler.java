/*
 * Dispatches one-argument navigation callbacks by an action code fixed at construction, letting
 * one class serve as several distinct callbacks over the same NavHostController. Code 0 sends a
 * Failure to QrAuthNavHostContent.navigateToFailure, and codes 2 and 3 pass a SessionType to the
 * session navigation helpers. Code 1 and every other code configure a NavOptionsBuilder.
 */
package ru.evtatia.sdk.auth.qrAuth.navigation;

import androidx.navigation.NavHostController;
import androidx.navigation.NavOptionsBuilder;

import kotlin.jvm.functions.Function1;

import ru.evtatia.sdk.auth.api.model.Failure;
import ru.evtatia.sdk.two_fa.SessionTypeHelpNavigation;
import ru.evtatia.sdk.two_fa.SessionTypeNavigation;
import ru.evtatia.sdk.two_fa.TwoFaNavOptions;
import ru.evtatia.sdk.two_fa.TwoFaSessionNavOptions;
import ru.evtatia.sdk.two_fa.domain.SessionType;

public final class NavActionHandler implements Function1 {

    public final int action;
    public final NavHostController navController;

    public NavActionHandler(NavHostController navHostController, int action) {
        this.action = action;
        this.navController = navHostController;
    }

    @Override
    public final Object invoke(Object argument) {
        // The expected argument type depends on the code; a mismatched argument fails with
        // ClassCastException.
        switch (action) {
            case 0:
                return QrAuthNavHostContent.navigateToFailure(navController, (Failure) argument);
            case 1:
                return TwoFaNavOptions.configure(navController, (NavOptionsBuilder) argument);
            case 2:
                return SessionTypeNavigation.navigate(navController, (SessionType) argument);
            case 3:
                return SessionTypeHelpNavigation.navigate(navController, (SessionType) argument);
            default:
                return TwoFaSessionNavOptions.configure(navController, (NavOptionsBuilder) argument);
        }
    }
}
