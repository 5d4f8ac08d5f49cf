/*
 * Bundles two captured values with a variant code and, when called with one argument, routes all
 * three to a static handler chosen by that code. The argument's type depends on the branch: a
 * String result, an Out.Builder for reducer outputs, a LazyListScope, view model dependencies, a
 * Long, a DisposableEffectScope or a Throwable. Callers must pick the variant whose casts match
 * the two values they supply, because nothing checks them until invoke runs.
 */
package ru.evtatia.sdk.auth.phone.confirm.presentation;

import android.content.Context;
import android.view.View;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;

import java.text.SimpleDateFormat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.evtatia.sdk.auth.phone.countries.CountriesAction;
import ru.evtatia.sdk.auth.phone.countries.impl.CountriesReducer;
import ru.evtatia.sdk.auth.phone.countries.presentation.CountriesViewState;
import ru.evtatia.sdk.auth.phone.countries.presentation.PhoneCountriesContent;
import ru.evtatia.sdk.auth.phone.enter.ConfirmPhoneAction;
import ru.evtatia.sdk.auth.phone.enter.OauthResultAction;
import ru.evtatia.sdk.auth.phone.enter.PhoneEnterCommand;
import ru.evtatia.sdk.auth.phone.enter.PhoneEnterEffect;
import ru.evtatia.sdk.auth.phone.enter.PhoneEntry;
import ru.evtatia.sdk.auth.phone.enter.impl.PhoneEnterReducer;
import ru.evtatia.sdk.auth.phone.enter.presentation.PhoneEnterControllerKt;
import ru.evtatia.sdk.auth.qrAuth.info.QrAuthAction;
import ru.evtatia.sdk.auth.qrAuth.info.QrAuthResult;
import ru.evtatia.sdk.auth.qrAuth.info.impl.QrAuthInfoReducer;
import ru.evtatia.sdk.auth.router.AuthRoute$PassportProfile;
import ru.evtatia.sdk.auth.router.AuthRoute$PhoneConfirm;
import ru.evtatia.sdk.auth.router.AuthRoute$PhoneEnter;
import ru.evtatia.sdk.auth.router.AuthRoute$SelectAccount;
import ru.evtatia.sdk.auth.router.account.AccountNavigation;
import ru.evtatia.sdk.auth.select.CreateNewAccount;
import ru.evtatia.sdk.auth.select.EnrollmentSuccess;
import ru.evtatia.sdk.auth.select.LoadAccountsResult;
import ru.evtatia.sdk.auth.select.PasswordRecoverySuccess;
import ru.evtatia.sdk.auth.select.ProcessSuccess;
import ru.evtatia.sdk.auth.select.RegistrationCommand;
import ru.evtatia.sdk.auth.select.ShowFailureState;
import ru.evtatia.sdk.auth.select.impl.AccountSelectionReducer;
import ru.evtatia.sdk.auth.select.presentation.SelectAccountController;
import ru.evtatia.sdk.auth.socialAccounts.vkId.VkIdAction;
import ru.evtatia.sdk.auth.socialAccounts.vkId.VkIdResult;
import ru.evtatia.sdk.auth.socialAccounts.vkId.impl.VkIdInteractor;
import ru.evtatia.sdk.auth.socialAccounts.vkId.impl.VkIdReducer;
import ru.evtatia.sdk.auth.socialAccounts.vkId.impl.VkIdViewModelFactory;
import ru.evtatia.sdk.auth.ui.compose.DateInput;
import ru.evtatia.sdk.auth.utils.ViewEffects;
import ru.evtatia.sdk.auth.waitConfirm.presentation.WaitConfirmContent;
import ru.evtatia.sdk.guiCompose.theme.bottomSheets.YmModalBottomSheetKt;
import ru.evtatia.sdk.kassa.payments.confirmation.sberpay.SberPayFeature;
import ru.evtatia.sdk.kassa.payments.confirmation.sberpay.SberPayOutputHandler;
import ru.evtatia.sdk.kassa.payments.confirmation.sberpay.SberPayRequestStatus;
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.SbpStatus;
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.impl.SbpFeature;
import ru.evtatia.sdk.march.Out;
import ru.evtatia.sdk.march.RuntimeViewModel;
import ru.evtatia.sdk.march.RuntimeViewModelDependencies;

/**
 * Single-argument callback that forwards two captured values and its argument to one of
 * several handlers, selected by {@link #variant}.
 */
public final class CallbackDispatcher implements Function1 {
    /**
     * The constructor does not validate it; any value outside 0 to 28 reaches the default branch
     * and is treated as the SBP status handler.
     */
    public final int variant;
    /**
     * Usually the receiver of the handler, such as a reducer, view model or navigation controller;
     * it is cast only inside invoke.
     */
    public final Object first;
    /**
     * Usually the action, route or result passed to the handler, though cases 22 and 27 put a
     * different kind of value here.
     */
    public final Object second;

    public CallbackDispatcher(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    /**
     * A wrong pairing of variant and argument type shows up as a ClassCastException at the cast,
     * not at construction. The handler's return value is passed back unchanged.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // Cases 0, 8, 11 and 19 take a String argument and pair it with a view model or
                // navigation controller and a route object.
                return PhoneConfirmController.onResult((RuntimeViewModel) this.first, (AuthRoute$PhoneConfirm) this.second, (String) obj);
            case 1:
                // Reducer branches receive the Out.Builder as the argument and hand it to a static
                // handler together with the reducer and the incoming action, command or result.
                return CountriesReducer.onCountriesAction((CountriesReducer) this.first, (CountriesAction) this.second, (Out.Builder) obj);
            case 2:
                // Adds list content to the LazyListScope from the countries view state, passing
                // along the Function1 held in second.
                return PhoneCountriesContent.countriesItems((CountriesViewState) this.first, (Function1) this.second, (LazyListScope) obj);
            case 3:
                return PhoneEnterReducer.onConfirmPhoneAction((PhoneEnterReducer) this.first, (ConfirmPhoneAction) this.second, (Out.Builder) obj);
            case 4:
                return PhoneEnterReducer.onOauthResultAction((PhoneEnterReducer) this.first, (OauthResultAction) this.second, (Out.Builder) obj);
            case 5:
                return PhoneEnterReducer.onPhoneEnterCommand((PhoneEnterReducer) this.first, (PhoneEnterCommand) this.second, (Out.Builder) obj);
            case 6:
                return PhoneEnterReducer.onPhoneEnterEffect((PhoneEnterReducer) this.first, (PhoneEnterEffect) this.second, (Out.Builder) obj);
            case 7:
                return PhoneEnterReducer.onPhoneEntry((PhoneEnterReducer) this.first, (PhoneEntry) this.second, (Out.Builder) obj);
            case 8:
                return PhoneEnterControllerKt.onCodeSubmitted((RuntimeViewModel) this.first, (AuthRoute$PhoneEnter) this.second, (String) obj);
            case 9:
                return QrAuthInfoReducer.onQrAuthAction((QrAuthInfoReducer) this.first, (QrAuthAction) this.second, (Out.Builder) obj);
            case 10:
                return QrAuthInfoReducer.onQrAuthResult((QrAuthInfoReducer) this.first, (QrAuthResult) this.second, (Out.Builder) obj);
            case 11:
                return AccountNavigation.onProfileResult((NavHostController) this.first, (AuthRoute$PassportProfile) this.second, (String) obj);
            case 12:
                // Cases 12 and 13 both call outputLoadAccounts, one with a CreateNewAccount and
                // one with a LoadAccountsResult in second. Java picks the method from these cast
                // types at compile time, so changing a cast can change which method runs.
                return AccountSelectionReducer.outputLoadAccounts((AccountSelectionReducer) this.first, (CreateNewAccount) this.second, (Out.Builder) obj);
            case 13:
                return AccountSelectionReducer.outputLoadAccounts((AccountSelectionReducer) this.first, (LoadAccountsResult) this.second, (Out.Builder) obj);
            case 14:
                return AccountSelectionReducer.outputAccountTap((AccountSelectionReducer) this.first, (ProcessSuccess) this.second, (Out.Builder) obj);
            case 15:
                return AccountSelectionReducer.outputCreateAccount((AccountSelectionReducer) this.first, (RegistrationCommand) this.second, (Out.Builder) obj);
            case 16:
                return AccountSelectionReducer.outputChoiceAction((AccountSelectionReducer) this.first, (ShowFailureState) this.second, (Out.Builder) obj);
            case 17:
                return AccountSelectionReducer.outputRecoveryAction((AccountSelectionReducer) this.first, (PasswordRecoverySuccess) this.second, (Out.Builder) obj);
            case 18:
                return AccountSelectionReducer.outputSelectAccount((AccountSelectionReducer) this.first, (EnrollmentSuccess) this.second, (Out.Builder) obj);
            case 19:
                return SelectAccountController.onResult((RuntimeViewModel) this.first, (AuthRoute$SelectAccount) this.second, (String) obj);
            case 20:
                return VkIdReducer.onVkIdAction((VkIdReducer) this.first, (VkIdAction) this.second, (Out.Builder) obj);
            case 21:
                return VkIdReducer.onVkIdResult((VkIdReducer) this.first, (VkIdResult) this.second, (Out.Builder) obj);
            case 22:
                // Here first is the interactor and second the factory itself, and the argument is
                // the view model dependencies passed to create.
                return VkIdViewModelFactory.create((VkIdInteractor) this.first, (VkIdViewModelFactory) this.second, (RuntimeViewModelDependencies) obj);
            case 23:
                // The Long argument is unboxed, so a null argument throws NullPointerException;
                // case 25 unboxes the same way.
                return DateInput.onDateSelected((MutableState) this.first, (SimpleDateFormat) this.second, ((Long) obj).longValue());
            case 24:
                // Receives the view and a mutable state plus the DisposableEffectScope supplied as
                // the argument.
                return ViewEffects.effect((View) this.first, (MutableState) this.second, (DisposableEffectScope) obj);
            case 25:
                return WaitConfirmContent.onTick((Context) this.first, (MutableState) this.second, ((Long) obj).longValue());
            case 26:
                // Receives a Throwable as the argument, along with the sheet state and a
                // no-argument callback.
                return YmModalBottomSheetKt.onHidden((SheetState) this.first, (Function0) this.second, (Throwable) obj);
            case 27:
                // Unlike most reducer branches, this one keeps the dependencies in first and the
                // handler in second, while the Out.Builder is still the argument.
                return SberPayOutputHandler.handle((RuntimeViewModelDependencies) this.first, (SberPayOutputHandler) this.second, (Out.Builder) obj);
            case 28:
                return SberPayFeature.handleRequestStatus((SberPayFeature) this.first, (SberPayRequestStatus) this.second, (Out.Builder) obj);
            default:
                // Also catches every code not listed above, including negative ones.
                return SbpFeature.resolveStatusOutput((SbpFeature) this.first, (SbpStatus) this.second, (Out.Builder) obj);
        }
    }
}
