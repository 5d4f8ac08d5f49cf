/*
 * Zero-argument function that dispatches on a stored kind: 0 calls
 * CreatePasswordActions.onPrimaryAction with the held content, and any other value calls
 * onSecondaryAction.
 */
package ru.evtatia.sdk.auth.password.create.presentation;

import kotlin.jvm.functions.Function0;

public final class PasswordCreateActionLambda implements Function0 {
    public final int kind;
    public final PasswordCreateContent source;

    /**
     * The content comes first and the kind last, the reverse of the field order.
     */
    public PasswordCreateActionLambda(PasswordCreateContent passwordCreateContent, int i) {
        this.kind = i;
        this.source = passwordCreateContent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CreatePasswordActions.onPrimaryAction(this.source);
            // Any kind other than 0, negative values included, takes the secondary action.
            default:
                return CreatePasswordActions.onSecondaryAction(this.source);
        }
    }
}
