/*
 * One Function0 class stands in for thirty no-argument factories across the auth and UI packages.
 * Each instance holds only its id, so invoke always calls the same static factory and returns its
 * result unchanged. No state is captured or shared between instances. Ids 0 through 28 select
 * named cases and every other id falls to the default.
 */
package ru.evtatia.sdk.auth.email.confirm.presentation;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.AuthFunctions;
import ru.evtatia.sdk.auth.email.enter.presentation.EmailEnterController;
import ru.evtatia.sdk.auth.finishing.success.presentation.AuthFinishingSuccessControllerKt;
import ru.evtatia.sdk.auth.login.presentation.LoginEnterControllerKt;
import ru.evtatia.sdk.auth.passport.presentation.PassportProfileControllerKt;
import ru.evtatia.sdk.auth.password.create.presentation.CreatePasswordActions;
import ru.evtatia.sdk.auth.password.create.presentation.PasswordCreateControllerKt;
import ru.evtatia.sdk.auth.password.enter.presentation.PasswordEnterControllerKt;
import ru.evtatia.sdk.auth.phone.confirm.presentation.PhoneConfirmController;
import ru.evtatia.sdk.auth.phone.enter.presentation.PhoneEnterControllerKt;
import ru.evtatia.sdk.auth.qrAuth.navigation.QrAuthRoute$AuthSuccess;
import ru.evtatia.sdk.auth.router.AuthRoute$IdentificationInfo;
import ru.evtatia.sdk.auth.router.AuthRoute$OauthFailure;
import ru.evtatia.sdk.auth.router.account.AccountRouteFunctions;
import ru.evtatia.sdk.auth.select.presentation.SelectAccountController;
import ru.evtatia.sdk.auth.socialAccounts.esia.EsiaActivity;
import ru.evtatia.sdk.auth.socialAccounts.sberId.SberIdActivity;
import ru.evtatia.sdk.auth.socialAccounts.sberId.presentation.SberIdControllerKt;
import ru.evtatia.sdk.auth.ui.compose.AccountCard;
import ru.evtatia.sdk.auth.ui.compose.PasswordInputViewKt;
import ru.evtatia.sdk.guiCompose.theme.ThemesKt;
import ru.evtatia.sdk.guiCompose.views.chips.ChipLargeViewsKt;

public final class NoArgCallback implements Function0 {
    /**
     * Set at construction and not range-checked, so any value outside 0 to 28 reaches the default
     * branch.
     */
    public final int id;

    public NoArgCallback(int id) {
        this.id = id;
    }

    // Shared callback class; id selects which factory runs
    @Override
    public Object invoke() {
        // For example, id 14 returns QrAuthRoute$AuthSuccess.createSerializer(), while id 29 or -5
        // returns ChipLargeViewsKt.createPressedState().
        switch (this.id) {
            case 0:
                return EmailConfirmController.createDialogState();
            case 1:
                return EmailEnterController.createDialogState();
            case 2:
                return AuthFinishingSuccessControllerKt.createDialogState();
            case 3:
                return AuthFunctions.createDefaultValue();
            case 4:
                return LoginEnterControllerKt.createDialogState();
            // Ids 5, 6 and 7 all go to PassportProfileControllerKt, each to a different factory.
            case 5:
                return PassportProfileControllerKt.createLogoutDialogState();
            case 6:
                return PassportProfileControllerKt.createDeleteDialogState();
            case 7:
                return PassportProfileControllerKt.createMenuState();
            case 8:
                return PasswordCreateControllerKt.createDialogState();
            // Ids 9 and 10 both use CreatePasswordActions but call different factories, so
            // swapping the ids swaps the returned objects.
            case 9:
                return CreatePasswordActions.createPasswordState();
            case 10:
                return CreatePasswordActions.createRepeatPasswordState();
            case 11:
                return PasswordEnterControllerKt.createDialogState();
            case 12:
                return PhoneConfirmController.createDialogState();
            case 13:
                return PhoneEnterControllerKt.createDialogState();
            case 14:
                return QrAuthRoute$AuthSuccess.createSerializer();
            // Ids 14 to 17 return the results of createSerializer factories on route classes in
            // the qrAuth and router packages.
            case 15:
                return AuthRoute$IdentificationInfo.createSerializer();
            case 16:
                return AuthRoute$OauthFailure.createSerializer();
            case 17:
                return AccountRouteFunctions.createSerializer();
            case 18:
                return SelectAccountController.createDialogState();
            // Ids 19 and 20 call createViewModelFactory on two separate activity classes.
            case 19:
                return EsiaActivity.createViewModelFactory();
            case 20:
                return SberIdActivity.createViewModelFactory();
            case 21:
                return SberIdControllerKt.createDialogState();
            case 22:
                return AccountCard.createMenuState();
            case 23:
                return PasswordInputViewKt.createVisibilityState();
            // Ids 24, 25 and 26 each call a different ThemesKt factory.
            case 24:
                return ThemesKt.createDefaultColors();
            case 25:
                return ThemesKt.createDefaultTypography();
            case 26:
                return ThemesKt.createDefaultDimens();
            // Ids 27 and 28, and any id outside 0 to 28, use ChipLargeViewsKt factories.
            case 27:
                return ChipLargeViewsKt.createInteractionSource();
            case 28:
                return ChipLargeViewsKt.createSelectedState();
            default:
                return ChipLargeViewsKt.createPressedState();
        }
    }
}
