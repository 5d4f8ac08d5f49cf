/*
 * Turns a text-change event into a call to one of nine handlers. Each handler receives the
 * captured one-argument callback, the captured MutableState and the event cast to String. The
 * variant fixed at construction picks the handler. All fields are final, so one instance can serve
 * any number of events.
 */
package ru.evtatia.sdk.auth.email.confirm.presentation;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import ru.evtatia.sdk.auth.email.enter.presentation.EmailEnterActions;
import ru.evtatia.sdk.auth.login.presentation.LoginScreen;
import ru.evtatia.sdk.auth.nickname.presentation.NicknameScreen;
import ru.evtatia.sdk.auth.password.create.presentation.PasswordCreateScreenContent;
import ru.evtatia.sdk.auth.password.enter.presentation.PasswordEnterContent;
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ui.BankListActions;
import ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui.EmailConfirmCodeContent;

public final class StateCallbackHandler implements Function1 {

    // Selects which text handler receives the input.
    public final int variant;

    public final MutableState state;

    public final Function1 callback;

    /**
     * The two-argument form always yields variant 1. Its handler, EmailEnterActions.onEmailChange,
     * takes the state before the callback, while every other handler takes the callback first.
     */
    public StateCallbackHandler(MutableState state, Function1 callback) {
        this.variant = 1;
        this.state = state;
        this.callback = callback;
    }

    /**
     * The variant is the caller's int; for example, passing 5 routes events to
     * PasswordCreateScreenContent.onSecondPasswordChange.
     */
    public StateCallbackHandler(Function1 function1, MutableState mutableState, int i) {
        this.variant = i;
        this.callback = function1;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object event) {
        // A non-String event throws ClassCastException, while null is passed on as is. Any variant
        // outside 0 to 7 goes to EmailConfirmCodeContent.onCodeChange.
        switch (this.variant) {
            case 0:
                return EmailConfirmScreen.onCodeChange(this.callback, this.state, (String) event);
            case 1:
                return EmailEnterActions.onEmailChange(this.state, this.callback, (String) event);
            case 2:
                return LoginScreen.onLoginChange(this.callback, this.state, (String) event);
            case 3:
                return NicknameScreen.onNicknameChange(this.callback, this.state, (String) event);
            case 4:
                return PasswordCreateScreenContent.onFirstPasswordChange(this.callback, this.state, (String) event);
            case 5:
                return PasswordCreateScreenContent.onSecondPasswordChange(this.callback, this.state, (String) event);
            case 6:
                return PasswordEnterContent.onPasswordChange(this.callback, this.state, (String) event);
            case 7:
                return BankListActions.onBankSearchInput(this.callback, this.state, (String) event);
            default:
                return EmailConfirmCodeContent.onCodeChange(this.callback, this.state, (String) event);
        }
    }
}
