/*
 * One Function1 class stands in for eight Out-building lambdas of EmailConfirmReducer, chosen by
 * an index fixed at construction.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.impl;

import kotlin.jvm.functions.Function1;

import ru.evtatia.sdk.march.Out;

public final class EmailConfirmOutDispatcher implements Function1 {

    public final int index;

    public final EmailConfirmReducer owner;

    public EmailConfirmOutDispatcher(EmailConfirmReducer emailConfirmReducer, int i) {
        this.index = i;
        this.owner = emailConfirmReducer;
    }

    @Override
    public final Object invoke(Object obj) {
        // Indexes 0 to 6 select init, code update, help, error, session start, confirm and code
        // output; any other value builds the restart effect. Every branch expects an Out.Builder
        // argument.
        switch (this.index) {
            case 0:
                return EmailConfirmReducer.buildInitOutput(this.owner, (Out.Builder) obj);
            case 1:
                return EmailConfirmReducer.buildUpdateCodeOutput(this.owner, (Out.Builder) obj);
            case 2:
                return EmailConfirmReducer.buildShowHelpEffect(this.owner, (Out.Builder) obj);
            case 3:
                return EmailConfirmReducer.buildErrorEffect(this.owner, (Out.Builder) obj);
            case 4:
                return EmailConfirmReducer.buildSessionStart(this.owner, (Out.Builder) obj);
            case 5:
                return EmailConfirmReducer.buildConfirmEffect(this.owner, (Out.Builder) obj);
            case 6:
                return EmailConfirmReducer.buildCodeOutput(this.owner, (Out.Builder) obj);
            default:
                return EmailConfirmReducer.buildRestartEffect(this.owner, (Out.Builder) obj);
        }
    }
}
