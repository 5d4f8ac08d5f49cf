/*
 * Folds many one-argument functions into a single Function1 type: the id given at construction
 * selects which static helper invoke forwards its argument to, after casting the argument to that
 * helper's parameter type. Ids 0 to 7 turn API error bodies and process response bodies from the
 * init, email, password and phone registration steps into results; the remaining ids build view
 * models from runtime dependencies or map a screen state or string to a UI value. An instance's id
 * never changes, so it always does the same job.
 */
package ru.evtatia.sdk.auth.api.registrationV2;

import kotlin.jvm.functions.Function1;

import ru.evtatia.sdk.auth.auxToken.impl.AuxTokenViewModelFactory;
import ru.evtatia.sdk.auth.auxToken.presentation.AuxTokenIssueScreenKt;
import ru.evtatia.sdk.auth.confirmationHelp.impl.ConfirmationHelpViewModelFactory;
import ru.evtatia.sdk.auth.email.confirm.impl.EmailConfirmViewModelFactory;
import ru.evtatia.sdk.auth.email.enter.impl.EmailEnterViewModelFactory;
import ru.evtatia.sdk.auth.finishing.failure.impl.FinishingFailureViewModelFactory;
import ru.evtatia.sdk.auth.finishing.success.impl.FinishingSuccessViewModelFactory;
import ru.evtatia.sdk.auth.finishing.success.presentation.FinishingSuccessComponents;
import ru.evtatia.sdk.auth.loading.impl.LoadingViewModelFactory;
import ru.evtatia.sdk.auth.login.LoginScreenState;
import ru.evtatia.sdk.auth.login.impl.LoginViewModelFactory;
import ru.evtatia.sdk.auth.login.presentation.LoginEnterControllerKt;
import ru.evtatia.sdk.auth.nickname.NicknameAction;
import ru.evtatia.sdk.auth.nickname.impl.NicknameViewModelFactory;
import ru.evtatia.sdk.auth.nickname.presentation.NicknameControllerKt;
import ru.evtatia.sdk.auth.oauth.failure.FailureState;
import ru.evtatia.sdk.auth.oauth.failure.impl.OauthFailureViewModelFactory;
import ru.evtatia.sdk.auth.oauth.failure.presentation.OauthFailureController;
import ru.evtatia.sdk.auth.oauth.notFound.impl.OauthNotFoundViewModelFactory;
import ru.evtatia.sdk.auth.oauth.notFound.OauthNotFoundBase;
import ru.evtatia.sdk.auth.oauth.notFound.presentation.OauthNotFoundController;
import ru.evtatia.sdk.auth.password.create.PasswordCreateState;
import ru.evtatia.sdk.auth.password.create.impl.PasswordCreateViewModelFactory;
import ru.evtatia.sdk.auth.password.create.presentation.PasswordCreateControllerKt;
import ru.evtatia.sdk.auth.password.enter.impl.PasswordEnterViewModelFactory;
import ru.evtatia.sdk.core_api.ApiErrorBodyResponse;
import ru.evtatia.sdk.core_api.ProcessApiResponseBody;
import ru.evtatia.sdk.march.RuntimeViewModelDependencies;

public final class FactoryDispatcher implements Function1 {
    /**
     * Read only in invoke. Ids 0 to 28 each have their own case; any other value, such as 29, -1
     * or 100, goes to the default branch.
     */
    public final int id;

    public FactoryDispatcher(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.id) {
            // Ids come in pairs per step: the even id of each pair takes an ApiErrorBodyResponse
            // and the odd one a ProcessApiResponseBody, so 2 and 3 both serve the email step and 6
            // and 7 the phone step.
            case 0:
                return InitLambda.mapApiError((ApiErrorBodyResponse) obj);
            case 1:
                return InitLambda.mapRetryFailure((ProcessApiResponseBody) obj);
            case 2:
                return SetEmailLambda.toApiErrorResult((ApiErrorBodyResponse) obj);
            case 3:
                return SetEmailLambda.toProcessingFailure((ProcessApiResponseBody) obj);
            case 4:
                return SetPasswordLambda.toApiErrorResult((ApiErrorBodyResponse) obj);
            case 5:
                return SetPasswordLambda.toProcessingFailure((ProcessApiResponseBody) obj);
            case 6:
                return SetPhoneLambda.toApiErrorResult((ApiErrorBodyResponse) obj);
            case 7:
                return SetPhoneLambda.toProcessingFailure((ProcessApiResponseBody) obj);
            // From here, ids 8, 10 to 15, 17, 18, 20, 22, 23, 25, 27 and the default all take
            // RuntimeViewModelDependencies; 9 and 16 take a String, and 19, 21, 24, 26 and 28 take
            // a screen state.
            case 8:
                return AuxTokenViewModelFactory.createViewModel$lambda$1((RuntimeViewModelDependencies) obj);
            case 9:
                return AuxTokenIssueScreenKt.formatListItem((String) obj);
            case 10:
                return ConfirmationHelpViewModelFactory.createViewModel$lambda$0((RuntimeViewModelDependencies) obj);
            // Ids 10 and 11 both go to the confirmation-help factory, one creating the view model
            // and the other its dependencies; 22 and 23 split the OAuth failure factory the same
            // way.
            case 11:
                return ConfirmationHelpViewModelFactory.createDependencies$lambda$2((RuntimeViewModelDependencies) obj);
            case 12:
                return EmailConfirmViewModelFactory.createViewModel$lambda$0((RuntimeViewModelDependencies) obj);
            case 13:
                return EmailEnterViewModelFactory.createViewModel$lambda$0((RuntimeViewModelDependencies) obj);
            case 14:
                return FinishingFailureViewModelFactory.createViewModel$lambda$1((RuntimeViewModelDependencies) obj);
            case 15:
                return FinishingSuccessViewModelFactory.createViewModel$lambda$1((RuntimeViewModelDependencies) obj);
            case 16:
                return FinishingSuccessComponents.createComponent$lambda$0((String) obj);
            case 17:
                return LoadingViewModelFactory.createViewModel$lambda$0((RuntimeViewModelDependencies) obj);
            case 18:
                return LoginViewModelFactory.createViewModel$lambda$0((RuntimeViewModelDependencies) obj);
            case 19:
                return LoginEnterControllerKt.toUiState((LoginScreenState) obj);
            case 20:
                return NicknameViewModelFactory.createViewModel$lambda$0((RuntimeViewModelDependencies) obj);
            case 21:
                return NicknameControllerKt.toUiState((NicknameAction) obj);
            case 22:
                return OauthFailureViewModelFactory.createViewModel$lambda$10((RuntimeViewModelDependencies) obj);
            case 23:
                return OauthFailureViewModelFactory.createDependencies$lambda$12((RuntimeViewModelDependencies) obj);
            case 24:
                return OauthFailureController.toUiState((FailureState) obj);
            case 25:
                return OauthNotFoundViewModelFactory.createViewModel$lambda$0((RuntimeViewModelDependencies) obj);
            case 26:
                return OauthNotFoundController.toUiState((OauthNotFoundBase) obj);
            case 27:
                return PasswordCreateViewModelFactory.createViewModel$lambda$0((RuntimeViewModelDependencies) obj);
            case 28:
                return PasswordCreateControllerKt.toUiState((PasswordCreateState) obj);
            // Every id not matched above lands here, so an id past 28 builds the password-enter
            // view model when given RuntimeViewModelDependencies instead of being rejected.
            default:
                return PasswordEnterViewModelFactory.createViewModel$lambda$0((RuntimeViewModelDependencies) obj);
        }
    }
}
