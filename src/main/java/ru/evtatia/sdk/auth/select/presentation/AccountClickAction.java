/*
 * Adapts an account row click into a no-argument callback. Invoking it passes the account's uid to
 * the stored selection function and returns Unit.
 */
package ru.evtatia.sdk.auth.select.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.evtatia.sdk.auth.api.model.Account;

public final class AccountClickAction implements Function0 {
    public final Function1 onAccountSelected;
    public final Account account;

    public AccountClickAction(Function1 function1, Account account) {
        this.onAccountSelected = function1;
        this.account = account;
    }

    @Override
    public final Object invoke() {
        // The uid is read from the account on each click, not when the object is constructed.
        this.onAccountSelected.invoke(this.account.getUid());
        return Unit.INSTANCE;
    }
}
