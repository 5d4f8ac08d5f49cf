/*
 * Packs the arguments of one of several screen-level composables into six untyped slots plus a
 * changed-flags int, and replays them as a Kotlin Function2 taking a composer and a changed value.
 * Constructors fill the slots, each in its own order, and invoke casts the slots back to the
 * parameter types of the target that caseId selects. Correct behaviour depends on the constructor
 * matching the case: the slot a constructor writes its i-th argument to must be the slot the case
 * reads for the target's i-th parameter. Otherwise a cast in invoke fails, or arguments of the
 * same type reach the wrong parameters.
 */
package ru.evtatia.sdk.auth.auxToken.presentation;

import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.AnnotatedString;
import androidx.lifecycle.ViewModelProvider;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.channels.ReceiveChannel;

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.RemoteConfig;
import ru.evtatia.sdk.auth.ResultData;
import ru.evtatia.sdk.auth.api.ProcessType;
import ru.evtatia.sdk.auth.api.di.auth.AuthComponent;
import ru.evtatia.sdk.auth.api.model.CountryCallingCode;
import ru.evtatia.sdk.auth.email.enter.presentation.EmailEnterController;
import ru.evtatia.sdk.auth.finishing.success.presentation.AuthFinishingSuccessControllerKt;
import ru.evtatia.sdk.auth.loading.presentation.LoadingFunctions;
import ru.evtatia.sdk.auth.nickname.presentation.NicknameScreen;
import ru.evtatia.sdk.auth.nickname.presentation.NicknameState;
import ru.evtatia.sdk.auth.phone.confirm.presentation.ConfirmContent;
import ru.evtatia.sdk.auth.phone.confirm.presentation.PhoneConfirmContentKt;
import ru.evtatia.sdk.auth.phone.countries.presentation.PhoneCountriesBottomSheetKt;
import ru.evtatia.sdk.auth.qrAuth.info.presentation.QrAuthInfoPresentationKt;
import ru.evtatia.sdk.auth.qrAuth.navigation.QrAuthRoute$AuthInfo;
import ru.evtatia.sdk.auth.router.AuthNavigator;
import ru.evtatia.sdk.auth.router.AuthRoute$AuthFinishingSuccess;
import ru.evtatia.sdk.auth.router.AuthRoute$AuthLoading;
import ru.evtatia.sdk.auth.router.AuthRoute$EmailEnter;
import ru.evtatia.sdk.auth.router.auth.AuthFlowKt;
import ru.evtatia.sdk.auth.router.auth.AuthRouter;
import ru.evtatia.sdk.auth.utils.ErrorMessageProvider;
import ru.evtatia.sdk.kassa.payments.contract.additional_info.AdditionalInfoKt;
import ru.evtatia.sdk.kassa.payments.errorFormatter.ErrorFormatter;
import ru.evtatia.sdk.kassa.payments.model.PaymentAuthData;
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.BankListCallbacks;
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.BankListHandler;
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.BankListState;
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ui.BankListScreenKt;
import ru.evtatia.sdk.kassa.payments.payment.tokenize.TokenizeInputModel;
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthComposables;
import ru.evtatia.sdk.kassa.payments.tokenize.ui.TokenizeScreenKt;
import ru.evtatia.sdk.march.RuntimeViewModel;
import ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui.ScreenState;
import ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui.SmsConfirmUi;

public final class ScreenDispatcher implements Function2 {
    /**
     * The six slots carry target arguments only by position within a given case, not by meaning;
     * for example fourth holds the String for case 4 but the ErrorMessageProvider for case 1.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    /**
     * Passed unchanged as the argument just before the composer in every case.
     */
    public final int changedFlags;
    // selects which composable the invocation is forwarded to
    public final int caseId;

    /**
     * Stores the arguments in the order first, second, third, fifth, fourth, sixth, so the fourth
     * argument lands in slot fifth. This is the order cases 0, 1, 3 and 8 read back, so for those
     * targets the constructor arguments follow the target's own parameter order. caseId is not
     * checked against this layout.
     */
    public ScreenDispatcher(Object first, Object second, Object third, Object fifth, Object fourth, Object sixth, int changedFlags, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.fourth = fourth;
        this.sixth = sixth;
        this.changedFlags = changedFlags;
    }

    /**
     * The third to sixth arguments go to fourth, sixth, third and fifth; cases 4, 5 and 10 read
     * slots in exactly that order. For example, for case 4 the String passed third reaches
     * NicknameContent's third parameter through slot fourth.
     */
    public ScreenDispatcher(Object f1, Object f2, Object f3, Object f5, Function0 f4, Function0 f6, int changedFlags, int caseId) {
        this.caseId = caseId;
        this.first = f1;
        this.second = f2;
        this.fourth = f3;
        this.sixth = f5;
        this.third = f4;
        this.fifth = f6;
        this.changedFlags = changedFlags;
    }

    /**
     * The third to sixth arguments go to fifth, fourth, sixth and third, matching cases 2, 6 and
     * 7. For example, for case 6 the CountryCallingCode passed third is stored in fifth and read
     * back from fifth as PhoneCountriesBottomSheet's third parameter.
     */
    public ScreenDispatcher(Object f1, Object f2, Object f5, Object f3, Object f4, Function0 f6, int changedFlags, int caseId) {
        this.caseId = caseId;
        this.first = f1;
        this.second = f2;
        this.fifth = f5;
        this.fourth = f3;
        this.sixth = f4;
        this.third = f6;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes caseId at 9 and stores the arguments in straight slot order, the same order
     * AdditionalInfo reads them.
     */
    public ScreenDispatcher(AnnotatedString f1, AnnotatedString f2, Function0 f3, String f4, Function0 f5, AnnotatedString f6, int changedFlags) {
        this.caseId = 9;
        this.first = f1;
        this.second = f2;
        this.third = f3;
        this.fourth = f4;
        this.fifth = f5;
        this.sixth = f6;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes caseId at 11; the third argument goes to fourth and the fourth to third. Case 11 reads
     * fourth before third, so PaymentAuthScreen still receives the arguments in constructor order.
     */
    public ScreenDispatcher(PaymentAuthData f1, Integer f2, Integer f4, Function0 f3, Function0 f5, Function1 f6, int changedFlags) {
        this.caseId = 11;
        this.first = f1;
        this.second = f2;
        this.fourth = f4;
        this.third = f3;
        this.fifth = f5;
        this.sixth = f6;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes caseId at 12; the third to fifth arguments go to slots fifth, third and fourth,
     * mirroring the order TokenizeScreen reads them.
     */
    public ScreenDispatcher(ErrorFormatter f1, RuntimeViewModel f2, TokenizeInputModel f5, Function0 f3, Function2 f4, Function2 f6, int changedFlags) {
        this.caseId = 12;
        this.first = f1;
        this.second = f2;
        this.fifth = f5;
        this.third = f3;
        this.fourth = f4;
        this.sixth = f6;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes caseId at 13, which invoke handles in its default branch; the third to sixth arguments
     * go to third, fifth, sixth and fourth, the order SmsConfirmScreen reads them.
     */
    public ScreenDispatcher(ScreenState f1, ReceiveChannel f2, Function0 f3, Function0 f5, Function1 f6, Function0 f4, int changedFlags) {
        this.caseId = 13;
        this.first = f1;
        this.second = f2;
        this.fourth = f4;
        this.sixth = f6;
        this.third = f3;
        this.fifth = f5;
        this.changedFlags = changedFlags;
    }

    /**
     * Each branch casts the slots to the target's parameter types, so a non-null slot of the wrong
     * type throws ClassCastException here, when the function is invoked, not at construction.
     * composer and changed are cast to Composer and Integer as well, and the target's result is
     * returned as Object.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Cases 0 to 12 are explicit; 13 and every other caseId, including negatives, fall to the
        // default branch.
        switch (this.caseId) {
            case 0:
                // The four callbacks are read from third, fifth, fourth and sixth, so with the
                // first general constructor the four Function0 arguments arrive in the order they
                // were passed.
                return AuxTokenIssueScreenKt.AuxTokenIssueScreen((AuxTokenIssueContract)this.first, (ReceiveChannel)this.second, (Function0)this.third, (Function0)this.fifth, (Function0)this.fourth, (Function0)this.sixth, this.changedFlags, (Composer)composer, (Integer)changed);
            case 1:
                return EmailEnterController.EmailEnterScreen((RuntimeViewModel)this.first, (AuthRoute$EmailEnter)this.second, (Config)this.third, (RemoteConfig)this.fifth, (ErrorMessageProvider)this.fourth, (AuthRouter)this.sixth, this.changedFlags, (Composer)composer, (Integer)changed);
            case 2:
                return AuthFinishingSuccessControllerKt.AuthFinishingSuccessController((RuntimeViewModel)this.first, (AuthRoute$AuthFinishingSuccess)this.second, (ErrorMessageProvider)this.fifth, (AuthRouter)this.fourth, (Function2)this.sixth, (Function0)this.third, this.changedFlags, (Composer)composer, (Integer)changed);
            case 3:
                return LoadingFunctions.AuthLoadingController((RuntimeViewModel)this.first, (AuthRoute$AuthLoading)this.second, (Config)this.third, (ResultData)this.fifth, (ErrorMessageProvider)this.fourth, (AuthRouter)this.sixth, this.changedFlags, (Composer)composer, (Integer)changed);
            case 4:
                return NicknameScreen.NicknameContent((NicknameState)this.first, (ReceiveChannel)this.second, (String)this.fourth, (Function1)this.sixth, (Function0)this.third, (Function0)this.fifth, this.changedFlags, (Composer)composer, (Integer)changed);
            case 5:
                return PhoneConfirmContentKt.PhoneConfirmContent((ScrollState)this.first, (ConfirmContent)this.second, (ProcessType)this.fourth, (Function1)this.sixth, (Function0)this.third, (Function0)this.fifth, this.changedFlags, (Composer)composer, (Integer)changed);
            case 6:
                return PhoneCountriesBottomSheetKt.PhoneCountriesBottomSheet((ViewModelProvider.Factory)this.first, (List)this.second, (CountryCallingCode)this.fifth, (Function1)this.fourth, (SheetState)this.sixth, (Function0)this.third, this.changedFlags, (Composer)composer, (Integer)changed);
            case 7:
                return QrAuthInfoPresentationKt.QrAuthInfoController((RuntimeViewModel)this.first, (QrAuthRoute$AuthInfo)this.second, (Config)this.fifth, (ErrorMessageProvider)this.fourth, (Function1)this.sixth, (Function0)this.third, this.changedFlags, (Composer)composer, (Integer)changed);
            case 8:
                return AuthFlowKt.AuthFlow((AuthComponent)this.first, (Config)this.second, (ResultData)this.third, (RemoteConfig)this.fifth, (AuthNavigator)this.fourth, (ErrorMessageProvider)this.sixth, this.changedFlags, (Composer)composer, (Integer)changed);
            case 9:
                return AdditionalInfoKt.AdditionalInfo((AnnotatedString)this.first, (AnnotatedString)this.second, (Function0)this.third, (String)this.fourth, (Function0)this.fifth, (AnnotatedString)this.sixth, this.changedFlags, (Composer)composer, (Integer)changed);
            case 10:
                return BankListScreenKt.BankListScreen((BankListState)this.first, (ErrorFormatter)this.second, (BankListHandler)this.fourth, (BankListCallbacks)this.sixth, (Function0)this.third, (Function0)this.fifth, this.changedFlags, (Composer)composer, (Integer)changed);
            case 11:
                return PaymentAuthComposables.PaymentAuthScreen((PaymentAuthData)this.first, (Integer)this.second, (Integer)this.fourth, (Function0)this.third, (Function0)this.fifth, (Function1)this.sixth, this.changedFlags, (Composer)composer, (Integer)changed);
            case 12:
                return TokenizeScreenKt.TokenizeScreen((ErrorFormatter)this.first, (RuntimeViewModel)this.second, (TokenizeInputModel)this.fifth, (Function0)this.third, (Function2)this.fourth, (Function2)this.sixth, this.changedFlags, (Composer)composer, (Integer)changed);
            // Case 13 from the typed constructor lands here, as does any caseId outside 0 to 12
            // passed to a general constructor.
            default:
                return SmsConfirmUi.SmsConfirmScreen((ScreenState)this.first, (ReceiveChannel)this.second, (Function0)this.third, (Function0)this.fifth, (Function1)this.sixth, (Function0)this.fourth, this.changedFlags, (Composer)composer, (Integer)changed);
        }
    }
}
