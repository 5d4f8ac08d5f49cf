/*
 * Returns ConfirmationHelpUiFactory.create() when caseId is 0 and Mb.N0() for any other caseId, on
 * each call to invoke.
 */
package ru.evtatia.sdk.two_fa.confirmationHelp.presentation.ui;

import com.ironsource.Mb;

import kotlin.jvm.functions.Function0;

public final class DependencyProvider implements Function0 {
    public final int caseId;

    public DependencyProvider(int caseId) {
        this.caseId = caseId;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // caseId is final, so one instance always takes the same branch.
        switch (this.caseId) {
            case 0:
                return ConfirmationHelpUiFactory.create();
            default:
                return Mb.N0();
        }
    }
}
