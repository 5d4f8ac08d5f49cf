/*
 * One-argument mapper that turns a state, event or effect into a UI state through the mapping
 * function chosen by the index; each mapper gets the ErrorMessageProvider as its host. Index 0
 * maps aux authorization info, 1 email entry state, 2 a finishing success event and 3 a loading
 * event. Any other index maps a QR auth info effect.
 */
package ru.evtatia.sdk.auth.auxToken.presentation;

import kotlin.jvm.functions.Function1;

import ru.evtatia.sdk.auth.auxToken.AuxAuthorizationInfoState;
import ru.evtatia.sdk.auth.email.enter.presentation.EmailEnterController;
import ru.evtatia.sdk.auth.email.enter.EmailEnterState;
import ru.evtatia.sdk.auth.finishing.success.presentation.AuthFinishingSuccessControllerKt;
import ru.evtatia.sdk.auth.finishing.success.FinishingSuccessEvent;
import ru.evtatia.sdk.auth.loading.LoadingEvent;
import ru.evtatia.sdk.auth.loading.presentation.LoadingFunctions;
import ru.evtatia.sdk.auth.qrAuth.info.presentation.QrAuthInfoPresentationKt;
import ru.evtatia.sdk.auth.qrAuth.info.QrAuthInfoEffect;
import ru.evtatia.sdk.auth.utils.ErrorMessageProvider;

public final class AuxTokenIssueDispatcher implements Function1 {
    public final int index;
    public final ErrorMessageProvider host;

    public AuxTokenIssueDispatcher(ErrorMessageProvider host, int index) {
        this.index = index;
        this.host = host;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument is cast to the type the chosen mapper expects, so a value that does not
        // match the index throws ClassCastException.
        switch (index) {
            case 0:
                return AuxTokenIssueControllerKt.toUiState(host, (AuxAuthorizationInfoState) value);
            case 1:
                return EmailEnterController.toUiState(host, (EmailEnterState) value);
            case 2:
                return AuthFinishingSuccessControllerKt.mapToUiState(host, (FinishingSuccessEvent) value);
            case 3:
                return LoadingFunctions.toUiState(host, (LoadingEvent) value);
            default:
                return QrAuthInfoPresentationKt.toUiState(host, (QrAuthInfoEffect) value);
        }
    }
}
