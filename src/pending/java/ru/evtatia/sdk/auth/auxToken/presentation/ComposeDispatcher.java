/*
 * Adapts a fixed set of composable functions, each taking one int besides the composer and changed
 * value, to Kotlin's two-argument Function2 shape, so one class can stand in for any of them where
 * a (composer, changed) callback is expected. Each instance holds an int that is handed unchanged
 * to its target and a case number fixed at construction. invoke routes the caller's composer and
 * changed value to the matching composable. Both fields are final, so an instance behaves the same
 * on every invocation.
 */
package ru.evtatia.sdk.auth.auxToken.presentation;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.auth.passport.presentation.PassportContent;
import ru.evtatia.sdk.auth.qrAuth.info.presentation.InfoScreenParts;
import ru.evtatia.sdk.auth.select.presentation.SelectAccountScreenKt;
import ru.evtatia.sdk.auth.socialAccounts.vkId.presentation.VkIdScreenKt;
import ru.evtatia.sdk.guiCompose.theme.ShapesKt;
import ru.evtatia.sdk.guiCompose.views.form.ConfirmCodeInputViewKt;
import ru.evtatia.sdk.guiCompose.views.listItems.other.ItemCheckSecondaryViewKt;
import ru.evtatia.sdk.guiCompose.views.tooltip.TooltipArrowShapeKt;
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.ui.SbpConfirmationKt;
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ui.BankListActions;
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthComposables;
import ru.evtatia.sdk.kassa.payments.ui.compose.ErrorStateScreenKt;
import ru.evtatia.sdk.kassa.payments.ui.compose.LoadingStateScreenKt;
import ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui.EmailConfirmScreen;
import ru.evtatia.sdk.two_fa.phoneCall.presentation.PhoneCallContentView;
import ru.evtatia.sdk.two_fa.utils.ErrorContent;

public final class ComposeDispatcher implements Function2 {
    /**
     * Passed as the first argument to whichever target caseId selects; the class never reads it
     * otherwise.
     */
    public final int value;
    // selects which composable the invocation is forwarded to
    public final int caseId;

    /**
     * Both ints are stored as given with no range check; an out-of-range caseId is not rejected
     * here but reaches the default branch of invoke.
     */
    public ComposeDispatcher(int value, int caseId) {
        this.caseId = caseId;
        this.value = value;
    }

    /**
     * Casts composer to Composer and changed to Integer before forwarding, so arguments of other
     * types fail with ClassCastException at this call; the target's result is returned as Object.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Cases 0 through 22 each call one fixed function; for example caseId 9 calls
        // ItemCheckSecondaryViewKt.renderPreview2 with value as its int argument.
        switch (this.caseId) {
            case 0:
                return AuxTokenIssueScreenKt.TitleText(this.value, (Composer)composer, (Integer)changed);
            case 1:
                return AuxTokenIssueScreenKt.ProgressState(this.value, (Composer)composer, (Integer)changed);
            case 2:
                return PassportContent.PassportContentPreview(this.value, (Composer)composer, (Integer)changed);
            case 3:
                return InfoScreenParts.InfoScreenPreview(this.value, (Composer)composer, (Integer)changed);
            case 4:
                return SelectAccountScreenKt.SelectAccountScreenPreview(this.value, (Composer)composer, (Integer)changed);
            case 5:
                return VkIdScreenKt.VkIdScreenPreview(this.value, (Composer)composer, (Integer)changed);
            case 6:
                return ShapesKt.invokeCircleBadgeShapeSample(this.value, (Composer)composer, (Integer)changed);
            case 7:
                return ConfirmCodeInputViewKt.ConfirmCodeInputPreview(this.value, (Composer)composer, (Integer)changed);
            case 8:
                return ItemCheckSecondaryViewKt.renderPreview(this.value, (Composer)composer, (Integer)changed);
            case 9:
                return ItemCheckSecondaryViewKt.renderPreview2(this.value, (Composer)composer, (Integer)changed);
            case 10:
                return TooltipArrowShapeKt.topSampleContent(this.value, (Composer)composer, (Integer)changed);
            case 11:
                return TooltipArrowShapeKt.bottomSampleContent(this.value, (Composer)composer, (Integer)changed);
            case 12:
                return SbpConfirmationKt.SbpConfirmationPreview(this.value, (Composer)composer, (Integer)changed);
            case 13:
                return BankListActions.BankListPreview(this.value, (Composer)composer, (Integer)changed);
            case 14:
                return BankListActions.BankListItemPreview(this.value, (Composer)composer, (Integer)changed);
            case 15:
                return PaymentAuthComposables.PaymentAuthPreview(this.value, (Composer)composer, (Integer)changed);
            case 16:
                return ErrorStateScreenKt.ErrorStateScreenPreview(this.value, (Composer)composer, (Integer)changed);
            case 17:
                return ErrorStateScreenKt.ErrorStateContentPreview(this.value, (Composer)composer, (Integer)changed);
            case 18:
                return LoadingStateScreenKt.LoadingStateScreenPreview(this.value, (Composer)composer, (Integer)changed);
            case 19:
                return LoadingStateScreenKt.LoadingStateContentPreview(this.value, (Composer)composer, (Integer)changed);
            case 20:
                return EmailConfirmScreen.EmailConfirmPreview(this.value, (Composer)composer, (Integer)changed);
            case 21:
                return PhoneCallContentView.PhoneCallPreview(this.value, (Composer)composer, (Integer)changed);
            case 22:
                return PhoneCallContentView.PhoneCallContentPreview(this.value, (Composer)composer, (Integer)changed);
            // Reached for every caseId not listed above, including negatives and values above 22,
            // so caseId 23, 100 or -1 all call ErrorContentPreview.
            default:
                return ErrorContent.ErrorContentPreview(this.value, (Composer)composer, (Integer)changed);
        }
    }
}
