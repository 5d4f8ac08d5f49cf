/*
 * Holds up to four captured arguments, a flags integer and a selector, and when invoked with a
 * Composer and an Integer routes them to one of twenty-six functions spanning auth, payment-auth
 * and two-factor screens. Three constructors fill the four argument fields in different slot
 * orders, so which target parameter a field feeds depends on both the constructor used and the
 * selector. invoke reads the selector once, casts each field to the type its chosen target
 * expects, passes the flags and both invoke arguments through, and returns whatever the target
 * returns. All fields are final, so every invocation of one instance reuses the same captured
 * values.
 */
package ru.evtatia.sdk.auth.auxToken.presentation;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ReceiveChannel;

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.RemoteConfig;
import ru.evtatia.sdk.auth.api.ProcessType;
import ru.evtatia.sdk.auth.api.account.model.UserAccount;
import ru.evtatia.sdk.auth.router.AuthRoute$PasswordFinish;
import ru.evtatia.sdk.auth.router.auth.AuthRouter;
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthComposables;
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthConfirmContent;
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthInputContent;
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthResultContent;
import ru.evtatia.sdk.march.RuntimeViewModel;

/* Shared recompose lambda: $classId selects which composable is invoked again with the captured arguments. */
public final class ScreenContentLambda implements Function2 {
    /**
     * Selector read by invoke's switch: 0 through 24 pick a named case, and any other value,
     * negatives included, falls to the default ErrorMessage call.
     */
    public final int $classId;
    /**
     * Every constructor stores its first Object here, and every case passes it as the target's
     * first parameter.
     */
    public final Object $firstArg;
    /**
     * Constructor 2 stores its last Function0 here, which is why cases 8 and 15 pass this slot as
     * their final callback rather than their second argument.
     */
    public final Object $secondArg;
    /**
     * Constructors 1 and 2 place a Function0 here, while cases 9, 13 and 19 cast this slot to
     * Config, String and AnnotatedString respectively.
     */
    public final Object $thirdArg;
    /**
     * Constructor 1 puts its third Object here rather than in secondArg, so cases built with it
     * read their non-callback third value from this slot.
     */
    public final Object $fourthArg;
    /**
     * Forwarded untouched as the target's fifth argument in every case; invoke never inspects or
     * changes it.
     */
    public final int $changedFlags;

    /**
     * Swaps the last two slots: obj3 goes to fourthArg and function0 to thirdArg. With selector 4,
     * (scope, state, onChange, onSubmit, 5, 4) stores onChange in fourthArg and onSubmit in
     * thirdArg, and case 4 then calls LoginForm(scope, state, onChange, onSubmit, 5, ...),
     * restoring the call order because that case reads fourthArg before thirdArg.
     */
    public ScreenContentLambda(Object obj, Object obj2, Object obj3, Function0 function0, int i, int i2) {
        this.$classId = i2;
        this.$firstArg = obj;
        this.$secondArg = obj2;
        this.$fourthArg = obj3;
        this.$thirdArg = function0;
        this.$changedFlags = i;
    }

    /**
     * Rotates the three callbacks: function0 to thirdArg, function02 to fourthArg, function03 to
     * secondArg. Case 8 reads them back as third, fourth, second, so (account, a, b, c, 0, 8)
     * yields UserAccountContent(account, a, b, c, 0, ...); case 15 uses the same ordering.
     */
    public ScreenContentLambda(Object obj, Function0 function0, Function0 function02, Function0 function03, int i, int i2) {
        this.$classId = i2;
        this.$firstArg = obj;
        this.$thirdArg = function0;
        this.$fourthArg = function02;
        this.$secondArg = function03;
        this.$changedFlags = i;
    }

    /**
     * Takes the flags and selector first, then stores the four Objects in slot order, matching
     * cases such as 19 and 20 that read first through fourth sequentially.
     */
    public ScreenContentLambda(int i, int i2, Object obj, Object obj2, Object obj3, Object obj4) {
        this.$classId = i2;
        this.$firstArg = obj;
        this.$secondArg = obj2;
        this.$thirdArg = obj3;
        this.$fourthArg = obj4;
        this.$changedFlags = i;
    }

    /**
     * Both parameters arrive as plain Objects and become the last two arguments of the chosen
     * target; a non-null value of the wrong runtime type raises ClassCastException before the
     * target runs.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts happen here, not in the constructors, so a selector paired with fields of the
        // wrong types only fails once invoke runs.
        switch (this.$classId) {
            case 0:
                return AuxTokenIssueScreenKt.AuxTokenIssueContent((ColumnScope) this.$firstArg, (ContentState) this.$secondArg, (Function0) this.$thirdArg, (Function0) this.$fourthArg, this.$changedFlags, (Composer) obj, (Integer) obj2);
            case 1:
                return ru.evtatia.sdk.auth.confirmationHelp.presentation.ConfirmationHelpButtons.ConfirmationHelpScreen((ru.evtatia.sdk.auth.confirmationHelp.presentation.ConfirmationHelpMarker) this.$firstArg, (ReceiveChannel) this.$secondArg, (Function0) this.$thirdArg, (Function0) this.$fourthArg, this.$changedFlags, (Composer) obj, (Integer) obj2);
            case 2:
                return ru.evtatia.sdk.auth.email.confirm.presentation.EmailConfirmScreen.ConfirmEmailContent((ru.evtatia.sdk.auth.email.confirm.presentation.Content) this.$firstArg, (Config.ProductType) this.$secondArg, (Function0) this.$thirdArg, (Function0) this.$fourthArg, this.$changedFlags, (Composer) obj, (Integer) obj2);
            case 3:
                // Reads fourthArg before thirdArg, so the String comes from the slot constructor 1
                // fills with obj3 and the callback from its Function0 slot.
                return ru.evtatia.sdk.auth.email.confirm.presentation.EmailConfirmScreen.ConfirmEmailScreen((ru.evtatia.sdk.auth.email.confirm.presentation.EmailConfirmState) this.$firstArg, (RemoteConfig) this.$secondArg, (String) this.$fourthArg, (Function0) this.$thirdArg, this.$changedFlags, (Composer) obj, (Integer) obj2);
            case 4:
                return ru.evtatia.sdk.auth.login.presentation.LoginScreen.LoginForm((ColumnScope) this.$firstArg, (ru.evtatia.sdk.auth.login.presentation.LoginUiState) this.$secondArg, (Function1) this.$fourthArg, (Function0) this.$thirdArg, this.$changedFlags, (Composer) obj, (Integer) obj2);
            case 5:
                return ru.evtatia.sdk.auth.nickname.presentation.NicknameScreen.NicknameContent((ru.evtatia.sdk.auth.nickname.presentation.NicknameUiState) this.$firstArg, (String) this.$secondArg, (Function1) this.$fourthArg, (Function0) this.$thirdArg, this.$changedFlags, (Composer) obj, (Integer) obj2);
            case 6:
                return ru.evtatia.sdk.auth.oauth.failure.presentation.OauthFailureScreen.OauthFailureContent((ru.evtatia.sdk.auth.oauth.failure.presentation.OauthFailureUiState) this.$firstArg, (ReceiveChannel) this.$secondArg, (Function0) this.$thirdArg, (Function0) this.$fourthArg, this.$changedFlags, (Composer) obj, (Integer) obj2);
            case 7:
                // Same third/fourth swap as case 4: the Channel is taken from fourthArg and the
                // callback from thirdArg.
                return ru.evtatia.sdk.auth.passport.presentation.bottomSheets.EmailTechnicalSupportBottomSheetKt.EmailTechnicalSupportBottomSheet((ru.evtatia.sdk.auth.passport.presentation.bottomSheets.EmailTechnicalSupportBottomSheetData) this.$firstArg, (SheetState) this.$secondArg, (Channel) this.$fourthArg, (Function0) this.$thirdArg, this.$changedFlags, (Composer) obj, (Integer) obj2);
            case 8:
                return ru.evtatia.sdk.auth.passport.presentation.PassportContent.UserAccountContent((UserAccount) this.$firstArg, (Function0) this.$thirdArg, (Function0) this.$fourthArg, (Function0) this.$secondArg, this.$changedFlags, (Composer) obj, (Integer) obj2);
            case 9:
                // All four slots are cast to non-function types here, so the stored objects must
                // be a RuntimeViewModel, a route, a Config and an AuthRouter in slot order.
                return ru.evtatia.sdk.auth.password.finish.presentation.PasswordFinishControllerKt.PasswordFinishController((RuntimeViewModel) this.$firstArg, (AuthRoute$PasswordFinish) this.$secondArg, (Config) this.$thirdArg, (AuthRouter) this.$fourthArg, this.$changedFlags, (Composer) obj, (Integer) obj2);
            case 10:
                return ru.evtatia.sdk.auth.password.finish.presentation.PasswordFinishScreenKt.PasswordFinishScreen((ru.evtatia.sdk.auth.password.finish.presentation.PasswordFinishUiState) this.$firstArg, (ReceiveChannel) this.$secondArg, (Function0) this.$thirdArg, (Function0) this.$fourthArg, this.$changedFlags, (Composer) obj, (Integer) obj2);
            case 11:
                return ru.evtatia.sdk.auth.phone.countries.presentation.PhoneCountriesBottomSheet.recomposePhoneCountriesBottomSheet((ru.evtatia.sdk.auth.phone.countries.presentation.PhoneCountriesUiState) this.$firstArg, (SheetState) this.$secondArg, (Function1) this.$fourthArg, (Function0) this.$thirdArg, this.$changedFlags, (Composer) obj, (Integer) obj2);
            case 12:
                return ru.evtatia.sdk.auth.qrAuth.failure.presentation.QrAuthFailureScreenKt.QrAuthFailureScreen((ru.evtatia.sdk.auth.qrAuth.failure.presentation.QrAuthFailureUiState) this.$firstArg, (ReceiveChannel) this.$secondArg, (Function0) this.$thirdArg, (Function0) this.$fourthArg, this.$changedFlags, (Composer) obj, (Integer) obj2);
            case 13:
                // Like case 9, every slot is cast to a non-function type, with the String taken
                // from thirdArg.
                return ru.evtatia.sdk.auth.qrAuth.navigation.QrAuthNavHost.QrAuthNavHostRestart((ru.evtatia.sdk.auth.qrAuth.di.QrAuthComponent) this.$firstArg, (Config) this.$secondArg, (String) this.$thirdArg, (ru.evtatia.sdk.auth.utils.ERROR_MESSAGE_PROVIDER) this.$fourthArg, this.$changedFlags, (Composer) obj, (Integer) obj2);
            case 14:
                return ru.evtatia.sdk.auth.socialAccounts.esia.presentation.EsiaScreenKt.EsiaScreenWrapper((ru.evtatia.sdk.auth.socialAccounts.esia.presentation.EsiaUiEvent) this.$firstArg, (ReceiveChannel) this.$secondArg, (Function0) this.$thirdArg, (Function0) this.$fourthArg, this.$changedFlags, (Composer) obj, (Integer) obj2);
            case 15:
                // Reuses case 8's third, fourth, second callback order, matching constructor 2's
                // rotation.
                return ru.evtatia.sdk.auth.socialAccounts.sberId.presentation.SberIdControllerKt.ShowAccessDialogRestart((String) this.$firstArg, (Function0) this.$thirdArg, (Function0) this.$fourthArg, (Function0) this.$secondArg, this.$changedFlags, (Composer) obj, (Integer) obj2);
            case 16:
                // Same fourth-then-third read as case 4, giving the Function1 before the
                // Function0.
                return ru.evtatia.sdk.auth.socialAccounts.sberId.presentation.SberIdControllerKt.SberIdControllerRestart((RuntimeViewModel) this.$firstArg, (String) this.$secondArg, (Function1) this.$fourthArg, (Function0) this.$thirdArg, this.$changedFlags, (Composer) obj, (Integer) obj2);
            case 17:
                return ru.evtatia.sdk.auth.socialAccounts.sberId.presentation.SberIdScreen.SberIdContent((ru.evtatia.sdk.auth.socialAccounts.sberId.presentation.SberIdUiEvent) this.$firstArg, (ReceiveChannel) this.$secondArg, (Function0) this.$thirdArg, (Function0) this.$fourthArg, this.$changedFlags, (Composer) obj, (Integer) obj2);
            case 18:
                return ru.evtatia.sdk.auth.ui.compose.ExpireDialogKt.ExpireDialog((ru.evtatia.sdk.auth.utils.ERROR_MESSAGE_PROVIDER) this.$firstArg, (ProcessType) this.$secondArg, (Function0) this.$thirdArg, (Function0) this.$fourthArg, this.$changedFlags, (Composer) obj, (Integer) obj2);
            case 19:
                // Reads the slots in order and casts three of them to AnnotatedString, while
                // constructors 1 and 2 type the third slot as Function0.
                return ru.evtatia.sdk.kassa.payments.contract.additional_info.AdditionalInfoKt.AdditionalInfo((Modifier) this.$firstArg, (AnnotatedString) this.$secondArg, (AnnotatedString) this.$thirdArg, (AnnotatedString) this.$fourthArg, this.$changedFlags, (Composer) obj, (Integer) obj2);
            case 20:
                // Cases 20 to 22 share one layout: content first, a Function1 from secondArg, then
                // two Function0 callbacks in slot order.
                return PaymentAuthComposables.InputContent((PaymentAuthInputContent) this.$firstArg, (Function1) this.$secondArg, (Function0) this.$thirdArg, (Function0) this.$fourthArg, this.$changedFlags, (Composer) obj, (Integer) obj2);
            case 21:
                return PaymentAuthComposables.ConfirmContent((PaymentAuthConfirmContent) this.$firstArg, (Function1) this.$secondArg, (Function0) this.$thirdArg, (Function0) this.$fourthArg, this.$changedFlags, (Composer) obj, (Integer) obj2);
            case 22:
                return PaymentAuthComposables.ResultContent((PaymentAuthResultContent) this.$firstArg, (Function1) this.$secondArg, (Function0) this.$thirdArg, (Function0) this.$fourthArg, this.$changedFlags, (Composer) obj, (Integer) obj2);
            case 23:
                return ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui.EmailConfirmUi.EmailCodeContent((ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui.EmailConfirmContentState) this.$firstArg, (Function1) this.$secondArg, (Function0) this.$thirdArg, (Function0) this.$fourthArg, this.$changedFlags, (Composer) obj, (Integer) obj2);
            case 24:
                // ScrollState first and state second, then the Function1 from fourthArg before the
                // Function0 from thirdArg, as in case 4.
                return ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui.SmsConfirmUi.SmsConfirmContent((ScrollState) this.$firstArg, (ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui.SmsConfirmUiState) this.$secondArg, (Function1) this.$fourthArg, (Function0) this.$thirdArg, this.$changedFlags, (Composer) obj, (Integer) obj2);
            // Any selector outside 0 to 24 lands here, so an unexpected value produces an
            // ErrorMessage call with String casts rather than an error from the switch itself.
            default:
                return ru.evtatia.sdk.two_fa.utils.ErrorContent.ErrorMessage((String) this.$firstArg, (String) this.$secondArg, (String) this.$fourthArg, (Function0) this.$thirdArg, this.$changedFlags, (Composer) obj, (Integer) obj2);
        }
    }
}
