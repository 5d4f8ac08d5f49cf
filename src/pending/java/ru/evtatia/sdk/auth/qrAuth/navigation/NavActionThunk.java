/*
 * Runs one of several parameterless navigation actions on the stored NavHostController, chosen by
 * the action code fixed at construction. Code 0 goes to the success screen through
 * QrAuthNavHostContent, and codes 1 to 3 go to the account, auth and secondary auth routers. Any
 * other code goes to the confirmation help route.
 */
package ru.evtatia.sdk.auth.qrAuth.navigation;

import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.router.account.AccountRouterNavigation;
import ru.evtatia.sdk.auth.router.auth.AuthRouterNavigation;
import ru.evtatia.sdk.auth.router.auth.AuthSecondaryNavigation;
import ru.evtatia.sdk.two_fa.ConfirmationHelpRoute;

public final class NavActionThunk implements Function0 {

    public final int action;
    public final NavHostController navController;

    public NavActionThunk(NavHostController navHostController, int action) {
        this.action = action;
        this.navController = navHostController;
    }

    @Override
    public final Object invoke() {
        // Each invocation repeats the same action and returns the helper's result unchanged.
        switch (action) {
            case 0:
                return QrAuthNavHostContent.navigateToSuccess(this.navController);
            case 1:
                return AccountRouterNavigation.navigate(this.navController);
            case 2:
                return AuthRouterNavigation.navigate(this.navController);
            case 3:
                return AuthSecondaryNavigation.navigate(this.navController);
            default:
                return ConfirmationHelpRoute.navigate(this.navController);
        }
    }
}
