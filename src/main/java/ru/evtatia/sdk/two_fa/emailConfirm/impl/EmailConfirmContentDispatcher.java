/*
 * One Function1 class stands in for two effect-binding lambdas of EmailConfirmReducer. The index
 * chosen at construction picks the branch, and the captured reducer and Content state are passed
 * along with the builder.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.evtatia.sdk.march.Out;
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm;

public final class EmailConfirmContentDispatcher implements Function1 {

    public final int index;

    public final EmailConfirmReducer owner;

    public final EmailConfirm.State.Content content;

    public EmailConfirmContentDispatcher(EmailConfirmReducer emailConfirmReducer, EmailConfirm.State.Content content, int i) {
        this.index = i;
        this.owner = emailConfirmReducer;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj) {
        // Index 0 binds general content effects; any other index, not just 1, binds code-entry
        // effects. The argument must be an Out.Builder or the cast throws.
        switch (this.index) {
            case 0:
                EmailConfirm.State.Content content = this.content;
                Out.Builder builder = (Out.Builder) obj;
                EmailConfirmReducer.bindContentEffects(this.owner, content, builder);
                return Unit.INSTANCE;
            default:
                EmailConfirm.State.Content content2 = this.content;
                Out.Builder builder2 = (Out.Builder) obj;
                EmailConfirmReducer.bindContentCodeEffects(this.owner, content2, builder2);
                return Unit.INSTANCE;
        }
    }
}
