/*
 * Zero-argument function that calls one of two controller functions with the view model, token,
 * item list and hint captured at construction; the index picks which one.
 */
package ru.evtatia.sdk.auth.auxToken.presentation;

import java.util.List;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.march.RuntimeViewModel;

public final class AuxTokenIssueAction implements Function0 {
    public final List items;
    public final RuntimeViewModel viewModel;
    public final String hint;
    public final String token;
    public final int index;

    public AuxTokenIssueAction(RuntimeViewModel viewModel, String token, List items, String hint, int index) {
        this.index = index;
        this.viewModel = viewModel;
        this.token = token;
        this.items = items;
        this.hint = hint;
    }

    @Override
    public final Object invoke() {
        // Index 0 calls dispatchIssueToken; every other index, not only 1, calls handleIssueToken.
        switch (index) {
            case 0: {
                List items = this.items;
                String hint = this.hint;
                return AuxTokenIssueControllerKt.dispatchIssueToken(viewModel, token, items, hint);
            }
            default: {
                List items = this.items;
                String hint = this.hint;
                return AuxTokenIssueControllerKt.handleIssueToken(viewModel, token, items, hint);
            }
        }
    }
}
