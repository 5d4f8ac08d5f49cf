/*
 * Packs many zero-argument click handlers into one Function0. The kind fixed at construction picks
 * which static controller or actions function gets the stored view model, and invoke returns that
 * function's result unchanged. Kinds 0 to 2 go to the QR info presentation functions and kinds 3
 * and 4 to QrAuthSuccessController. The rest go to the selection, social account, bank list and
 * two-factor handlers imported here.
 */
package ru.evtatia.sdk.auth.qrAuth.info.presentation;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.qrAuth.success.presentation.QrAuthSuccessController;
import ru.evtatia.sdk.auth.select.presentation.SelectAccountController;
import ru.evtatia.sdk.auth.socialAccounts.esia.presentation.EsiaController;
import ru.evtatia.sdk.auth.socialAccounts.sberId.presentation.SberIdControllerKt;
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ui.BankListActions;
import ru.evtatia.sdk.march.RuntimeViewModel;
import ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui.EmailConfirmActions;
import ru.evtatia.sdk.two_fa.entryPoint.presentation.ui.EntryPointController;
import ru.evtatia.sdk.two_fa.phoneCall.presentation.PhoneCallActions;
import ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui.SmsConfirmActions;

// Общий обработчик для нескольких экранов: kind выбирает, какое действие передать во вью модель
public final class QrAuthInfoCallback implements Function0 {
    /**
     * Selects the branch in invoke: 0 to 19 each map to one handler, and any other value,
     * including 20 or a negative number, falls to SmsConfirmActions.onRetryClick.
     */
    public final int kind;
    public final RuntimeViewModel viewModel;

    /**
     * The view model comes first and the kind second; e.g. new QrAuthInfoCallback(vm, 1) calls
     * onRefreshClick on vm each time it is invoked.
     */
    public QrAuthInfoCallback(RuntimeViewModel viewModel, int i) {
        this.kind = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return QrAuthInfoPresentationKt.onCloseClick(this.viewModel);
            case 1:
                return QrAuthInfoPresentationKt.onRefreshClick(this.viewModel);
            case 2:
                return QrAuthInfoPresentationKt.onBackClick(this.viewModel);
            case 3:
                return QrAuthSuccessController.onConfirm(this.viewModel);
            case 4:
                return QrAuthSuccessController.onContinue(this.viewModel);
            case 5:
                return SelectAccountController.onDismiss(this.viewModel);
            case 6:
                return EsiaController.onCloseClick(this.viewModel);
            case 7:
                return SberIdControllerKt.onConfirmClick(this.viewModel);
            case 8:
                return SberIdControllerKt.onAllowClick(this.viewModel);
            case 9:
                return SberIdControllerKt.onCancelClick(this.viewModel);
            case 10:
                return SberIdControllerKt.onDismissClick(this.viewModel);
            case 11:
                return BankListActions.onBackClick(this.viewModel);
            case 12:
                return BankListActions.onCloseClick(this.viewModel);
            case 13:
                return BankListActions.onRetryClick(this.viewModel);
            case 14:
                return EmailConfirmActions.onBackClick(this.viewModel);
            case 15:
                return EntryPointController.restartLoading(this.viewModel);
            case 16:
                return PhoneCallActions.onBackClick(this.viewModel);
            case 17:
                return PhoneCallActions.onRetryClick(this.viewModel);
            case 18:
                return SmsConfirmActions.onBackClick(this.viewModel);
            case 19:
                return SmsConfirmActions.onResendClick(this.viewModel);
            // Every kind not listed above lands here, so a mistyped kind still produces a call
            // rather than an error.
            default:
                return SmsConfirmActions.onRetryClick(this.viewModel);
        }
    }
}
