/*
 * A single Function1 implementation that runs one of many single-argument targets, chosen by the
 * integer id given at construction. invoke casts its argument to the type the chosen target
 * expects and returns that target's result. Ids 0 and 1 map PhoneSetTask errors. Most other ids
 * either build a screen's dependencies from RuntimeViewModelDependencies or pass a state or string
 * to that screen's map function. The id never changes after construction, so each instance always
 * runs the same target.
 */
package ru.evtatia.sdk.auth.api.registrationV2;

import kotlin.jvm.functions.Function1;

import ru.evtatia.sdk.auth.auxToken.impl.AuxTokenDependenciesKt;
import ru.evtatia.sdk.auth.auxToken.presentation.AuxTokenPresentationKt;
import ru.evtatia.sdk.auth.confirmationHelp.impl.ConfirmationHelpDependenciesKt;
import ru.evtatia.sdk.auth.email.confirm.impl.PrepareAdBlock;
import ru.evtatia.sdk.auth.email.enter.impl.EmailEnterDependenciesKt;
import ru.evtatia.sdk.auth.finishing.failure.impl.FinishingFailureDependenciesKt;
import ru.evtatia.sdk.auth.finishing.success.impl.FinishingSuccessDependenciesKt;
import ru.evtatia.sdk.auth.finishing.success.presentation.FinishingSuccessPresentationKt;
import ru.evtatia.sdk.auth.loading.impl.LoadingDependenciesKt;
import ru.evtatia.sdk.auth.login.LoginState;
import ru.evtatia.sdk.auth.login.impl.LoginDependenciesKt;
import ru.evtatia.sdk.auth.login.presentation.LoginPresentationKt;
import ru.evtatia.sdk.auth.nickname.NicknameState;
import ru.evtatia.sdk.auth.nickname.impl.NicknameDependenciesKt;
import ru.evtatia.sdk.auth.nickname.presentation.NicknamePresentationKt;
import ru.evtatia.sdk.auth.oauth.failure.OauthFailureState;
import ru.evtatia.sdk.auth.oauth.failure.impl.OauthFailureDependenciesKt;
import ru.evtatia.sdk.auth.oauth.failure.presentation.OauthFailurePresentationKt;
import ru.evtatia.sdk.auth.oauth.notFound.OauthNotFoundState;
import ru.evtatia.sdk.auth.oauth.notFound.impl.OauthNotFoundDependenciesKt;
import ru.evtatia.sdk.auth.oauth.notFound.presentation.OauthNotFoundPresentationKt;
import ru.evtatia.sdk.auth.password.create.PasswordCreateState;
import ru.evtatia.sdk.auth.password.create.impl.PasswordCreateDependenciesKt;
import ru.evtatia.sdk.auth.password.create.presentation.PasswordCreatePresentationKt;
import ru.evtatia.sdk.auth.password.enter.PasswordEnterState;
import ru.evtatia.sdk.auth.password.enter.impl.PasswordEnterDependenciesKt;
import ru.evtatia.sdk.auth.password.enter.presentation.PasswordEnterPresentationKt;
import ru.evtatia.sdk.auth.password.finish.PasswordFinishState;
import ru.evtatia.sdk.auth.password.finish.impl.PasswordFinishDependenciesKt;
import ru.evtatia.sdk.auth.password.finish.presentation.PasswordFinishPresentationKt;
import ru.evtatia.sdk.auth.phone.confirm.impl.PhoneConfirmDependenciesKt;
import ru.evtatia.sdk.auth.phone.countries.impl.PhoneCountriesDependenciesKt;
import ru.evtatia.sdk.auth.phone.enter.impl.PhoneEnterDependenciesKt;
import ru.evtatia.sdk.core_api.ApiErrorBodyResponse;
import ru.evtatia.sdk.core_api.ProcessApiResponseBody;
import ru.evtatia.sdk.march.RuntimeViewModelDependencies;

public final class DependencyInvoker implements Function1 {
    /**
     * Read only by invoke to choose the target. It is assigned once in the constructor.
     */
    public final /* synthetic */ int $r8$classId;

    public /* synthetic */ DependencyInvoker(int i) {
        // No range check is done here. Any id outside 0 to 28, including a negative one, later
        // falls through to the default branch.
        this.$r8$classId = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            // Ids 0 and 1 are the only PhoneSetTask targets. Id 0 takes an API error body and id 1
            // takes a process response body.
            case 0:
                return PhoneSetTask.mapApiError$lambda$1((ApiErrorBodyResponse) obj);
            case 1:
                return PhoneSetTask.mapProcessFailure$lambda$4((ProcessApiResponseBody) obj);
            // Ids act as a contract with whatever code constructs instances. Renumbering a case
            // changes which target existing callers run, so a new target needs a new, unused id.
            case 2:
                return AuxTokenDependenciesKt.dependency_impl$lambda$0((RuntimeViewModelDependencies) obj);
            case 3:
                // Id 3 takes a plain String rather than a state object, as id 10 does.
                return AuxTokenPresentationKt.map((String) obj);
            case 4:
                // ConfirmationHelp has two dependency lambdas, called through ids 4 and 5.
                return ConfirmationHelpDependenciesKt.dependency_impl$lambda$0((RuntimeViewModelDependencies) obj);
            case 5:
                return ConfirmationHelpDependenciesKt.dependency_impl$lambda$1((RuntimeViewModelDependencies) obj);
            case 6:
                // Id 6 calls the dependency lambda on PrepareAdBlock, which is imported from the
                // email confirm implementation package.
                return PrepareAdBlock.dependency_impl$lambda$0((RuntimeViewModelDependencies) obj);
            case 7:
                return EmailEnterDependenciesKt.dependency_impl$lambda$0((RuntimeViewModelDependencies) obj);
            case 8:
                return FinishingFailureDependenciesKt.dependency_impl$lambda$0((RuntimeViewModelDependencies) obj);
            case 9:
                return FinishingSuccessDependenciesKt.dependency_impl$lambda$0((RuntimeViewModelDependencies) obj);
            case 10:
                return FinishingSuccessPresentationKt.map((String) obj);
            case 11:
                return LoadingDependenciesKt.dependency_impl$lambda$0((RuntimeViewModelDependencies) obj);
            case 12:
                return LoginDependenciesKt.dependency_impl$lambda$0((RuntimeViewModelDependencies) obj);
            case 13:
                // Id 13 expects a LoginState. Passing the RuntimeViewModelDependencies meant for
                // id 12 would fail the cast.
                return LoginPresentationKt.map((LoginState) obj);
            case 14:
                return NicknameDependenciesKt.dependency_impl$lambda$0((RuntimeViewModelDependencies) obj);
            case 15:
                return NicknamePresentationKt.map((NicknameState) obj);
            case 16:
                // OauthFailure, like ConfirmationHelp, has two dependency lambdas, here reached
                // through ids 16 and 17. Its map function follows at id 18.
                return OauthFailureDependenciesKt.dependency_impl$lambda$0((RuntimeViewModelDependencies) obj);
            case 17:
                return OauthFailureDependenciesKt.dependency_impl$lambda$1((RuntimeViewModelDependencies) obj);
            case 18:
                return OauthFailurePresentationKt.map((OauthFailureState) obj);
            case 19:
                return OauthNotFoundDependenciesKt.dependency_impl$lambda$0((RuntimeViewModelDependencies) obj);
            case 20:
                return OauthNotFoundPresentationKt.map((OauthNotFoundState) obj);
            case 21:
                return PasswordCreateDependenciesKt.dependency_impl$lambda$0((RuntimeViewModelDependencies) obj);
            case 22:
                return PasswordCreatePresentationKt.map((PasswordCreateState) obj);
            case 23:
                return PasswordEnterDependenciesKt.dependency_impl$lambda$0((RuntimeViewModelDependencies) obj);
            case 24:
                return PasswordEnterPresentationKt.map((PasswordEnterState) obj);
            case 25:
                return PasswordFinishDependenciesKt.dependency_impl$lambda$0((RuntimeViewModelDependencies) obj);
            case 26:
                return PasswordFinishPresentationKt.map((PasswordFinishState) obj);
            case 27:
                // Ids 27 and 28 build phone-confirm and phone-countries dependencies. Phone enter
                // has no explicit case and relies on the default branch below.
                return PhoneConfirmDependenciesKt.dependency_impl$lambda$0((RuntimeViewModelDependencies) obj);
            case 28:
                return PhoneCountriesDependenciesKt.dependency_impl$lambda$0((RuntimeViewModelDependencies) obj);
            default:
                // Serves id 29 and any id not listed above, so an out-of-range id runs the
                // PhoneEnter dependency lambda without any error.
                return PhoneEnterDependenciesKt.dependency_impl$lambda$0((RuntimeViewModelDependencies) obj);
        }
    }
}
