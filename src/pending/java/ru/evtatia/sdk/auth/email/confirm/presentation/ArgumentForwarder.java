/*
 * Adapts a one-argument callback to one of nineteen handlers, each taking a RuntimeViewModel plus
 * the argument. The int fixed at construction decides which handler runs. The argument is cast to
 * the type that handler expects: Boolean, String, ActivityResult or CountryCallingCode. Both
 * fields are final, so one instance can be invoked any number of times, and each call forwards
 * straight to its handler and returns that handler's result.
 */
package ru.evtatia.sdk.auth.email.confirm.presentation;

import androidx.activity.result.ActivityResult;

import kotlin.jvm.functions.Function1;

import ru.evtatia.sdk.auth.api.model.CountryCallingCode;
import ru.evtatia.sdk.auth.email.enter.presentation.EmailEnterController;
import ru.evtatia.sdk.auth.login.presentation.LoginController;
import ru.evtatia.sdk.auth.nickname.presentation.NicknameController;
import ru.evtatia.sdk.auth.passport.presentation.PassportProfileControllerKt;
import ru.evtatia.sdk.auth.password.create.presentation.PasswordCreateControllerKt;
import ru.evtatia.sdk.auth.password.enter.presentation.PasswordEnterControllerKt;
import ru.evtatia.sdk.auth.password.finish.presentation.PasswordFinishControllerKt;
import ru.evtatia.sdk.auth.phone.countries.presentation.PhoneCountriesBottomSheetKt;
import ru.evtatia.sdk.auth.phone.enter.presentation.PhoneEnterControllerKt;
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ui.BankListActions;
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthComposables;
import ru.evtatia.sdk.kassa.payments.unbind.impl.UnbindActions;
import ru.evtatia.sdk.march.RuntimeViewModel;
import ru.evtatia.sdk.two_fa.phoneCall.presentation.PhoneCallActions;
import ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui.SmsConfirmActions;

public final class ArgumentForwarder implements Function1 {

    // Selects which handler receives the argument.
    public final int variant;

    /**
     * Passed as the first argument to every handler; set once at construction and never
     * reassigned.
     */
    public final RuntimeViewModel viewModel;

    /**
     * The view model comes first and the variant second; for example, new ArgumentForwarder(vm, 3)
     * sends a String to NicknameController.submitNickname with vm.
     */
    public ArgumentForwarder(RuntimeViewModel viewModel, int i) {
        this.variant = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p) {
        // The cast on p must match the chosen case. A non-Boolean in case 0 or 8 throws
        // ClassCastException, and null there throws NullPointerException on unboxing. In the
        // reference-typed cases a null p is passed on as is.
        switch (this.variant) {
            case 0:
                return EmailConfirmController.onCheckedChange(this.viewModel, ((Boolean) p).booleanValue());
            case 1:
                return EmailEnterController.onEnterEmailAction(this.viewModel, (String) p);
            case 2:
                return LoginController.submitLogin(this.viewModel, (String) p);
            case 3:
                return NicknameController.submitNickname(this.viewModel, (String) p);
            case 4:
                // Cases 4 and 10 expect an ActivityResult rather than text, so they are fed from
                // an activity-result callback, not from an input field.
                return PassportProfileControllerKt.onActivityResult(this.viewModel, (ActivityResult) p);
            case 5:
                return PasswordCreateControllerKt.onPasswordInputChange(this.viewModel, (String) p);
            case 6:
                return PasswordCreateControllerKt.onPasswordInputAccept(this.viewModel, (String) p);
            case 7:
                return PasswordCreateControllerKt.onPasswordInputEdit(this.viewModel, (String) p);
            case 8:
                return PasswordCreateControllerKt.onCheckChanged(this.viewModel, ((Boolean) p).booleanValue());
            case 9:
                return PasswordEnterControllerKt.onPasswordEnter(this.viewModel, (String) p);
            case 10:
                return PasswordFinishControllerKt.onActivityResult(this.viewModel, (ActivityResult) p);
            case 11:
                // The only case taking a CountryCallingCode; passing a String here throws
                // ClassCastException.
                return PhoneCountriesBottomSheetKt.onCountrySelected(this.viewModel, (CountryCallingCode) p);
            case 12:
                return PhoneEnterControllerKt.onPhoneInput(this.viewModel, (String) p);
            case 13:
                return BankListActions.onBankSelected(this.viewModel, (String) p);
            case 14:
                return BankListActions.onBankQueryChanged(this.viewModel, (String) p);
            case 15:
                return PaymentAuthComposables.onPaymentAuthInput(this.viewModel, (String) p);
            case 16:
                return UnbindActions.onUnbindInput(this.viewModel, (String) p);
            case 17:
                return PhoneCallActions.onSmsCodeInput(this.viewModel, (String) p);
            // Catches every variant not listed above, so an out-of-range int silently routes input
            // to SmsConfirmActions.onSmsCodeInput.
            default:
                return SmsConfirmActions.onSmsCodeInput(this.viewModel, (String) p);
        }
    }
}
