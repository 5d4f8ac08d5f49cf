/*
 * Converts API-layer registration process responses into domain RegistrationValue states by
 * testing the concrete subtype of the response. Each branch copies the id and back-stack flag,
 * then converts nested API models into their domain counterparts: accounts with their services,
 * country calling codes, an optional prefilled phone, and an optional social-account bind result.
 * Enum values are translated through WhenMappings ordinal tables, and unmatched values fall back
 * to FatalError, TECHNICAL_ERROR or null. toOauthServiceProvider is the shared provider converter
 * used by the success branch. The class holds no state, and both methods are static.
 */
package ru.evtatia.sdk.auth.api.registrationV2.domain;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import ru.evtatia.sdk.auth.api.account.model.Service;
import ru.evtatia.sdk.auth.api.account.model.ServiceType;
import ru.evtatia.sdk.auth.api.account.socialAccount.model.BindSocialAccountResult;
import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider;
import ru.evtatia.sdk.auth.api.model.RegistrationProcessError;
import ru.evtatia.sdk.auth.api.registrationV2.api.model.Account;
import ru.evtatia.sdk.auth.api.registrationV2.api.model.ApiOrigin;
import ru.evtatia.sdk.auth.api.registrationV2.api.model.BindSocialAccountFailResult;
import ru.evtatia.sdk.auth.api.registrationV2.api.model.BindSocialAccountResultBase;
import ru.evtatia.sdk.auth.api.registrationV2.api.model.BindSocialAccountSuccessResult;
import ru.evtatia.sdk.auth.api.registrationV2.api.model.CountryCallingCode;
import ru.evtatia.sdk.auth.api.registrationV2.api.model.PrefilledPhone;
import ru.evtatia.sdk.auth.api.registrationV2.api.model.RegistrationProcessAcquireAuthorization;
import ru.evtatia.sdk.auth.api.registrationV2.api.model.RegistrationProcessBase;
import ru.evtatia.sdk.auth.api.registrationV2.api.model.RegistrationProcessBaseDefaultType;
import ru.evtatia.sdk.auth.api.registrationV2.api.model.RegistrationProcessFailure;
import ru.evtatia.sdk.auth.api.registrationV2.api.model.RegistrationProcessRequire2faEmail;
import ru.evtatia.sdk.auth.api.registrationV2.api.model.RegistrationProcessRequire2faPhone;
import ru.evtatia.sdk.auth.api.registrationV2.api.model.RegistrationProcessSetEmail;
import ru.evtatia.sdk.auth.api.registrationV2.api.model.RegistrationProcessSetPassword;
import ru.evtatia.sdk.auth.api.registrationV2.api.model.RegistrationProcessSetPhone;
import ru.evtatia.sdk.auth.api.registrationV2.api.model.RegistrationProcessSuccess;
import ru.evtatia.sdk.auth.api.registrationV2.api.model.SocialAccount;

public abstract class RegistrationProcessMapper {
    /**
     * Subtypes are tested in a fixed order and the first match returns. A null argument matches
     * none of the instanceof checks, so it reaches the final check and throws
     * NoWhenBranchMatchedException.
     */
    public static final RegistrationValue toProcessState(RegistrationProcessBase registrationProcessBase) {
        if (registrationProcessBase instanceof RegistrationProcessAcquireAuthorization) {
            return new AcquireAuthorization(((RegistrationProcessAcquireAuthorization) registrationProcessBase).getId(), ((RegistrationProcessAcquireAuthorization) registrationProcessBase).getAddToBackStack());
        }
        if (registrationProcessBase instanceof RegistrationProcessBaseDefaultType) {
            // Whatever else this response holds, it becomes a Failure with FatalError, keeping
            // only its id and back-stack flag.
            return new Failure(((RegistrationProcessBaseDefaultType) registrationProcessBase).getId(), ((RegistrationProcessBaseDefaultType) registrationProcessBase).getAddToBackStack(), RegistrationProcessError.FatalError.INSTANCE);
        }
        if (registrationProcessBase instanceof RegistrationProcessFailure) {
            String id = ((RegistrationProcessFailure) registrationProcessBase).getId();
            boolean addToBackStack = ((RegistrationProcessFailure) registrationProcessBase).getAddToBackStack();
            RegistrationProcessError processError;
            // getError() must be non-null, because ordinal() is called on it. Table positions 1 to
            // 5 select a specific domain error, and any other value falls back to FatalError. For
            // example, a table value of 3 yields EmailAlreadyTaken and 7 yields FatalError.
            switch (WhenMappings.$SwitchMap$ru$evtatia$sdk$auth$api$registrationV2$domain$LoginProcessType[((RegistrationProcessFailure) registrationProcessBase).getError().ordinal()]) {
                case 1:
                    processError = RegistrationProcessError.RegistrationForbidden.INSTANCE;
                    break;
                case 2:
                    processError = RegistrationProcessError.ProcessExpired.INSTANCE;
                    break;
                case 3:
                    processError = RegistrationProcessError.EmailAlreadyTaken.INSTANCE;
                    break;
                case 4:
                    processError = RegistrationProcessError.PhoneNumberLimitReached.INSTANCE;
                    break;
                case 5:
                    processError = RegistrationProcessError.AuthorizationIssueLimitExceeded.INSTANCE;
                    break;
                default:
                    processError = RegistrationProcessError.FatalError.INSTANCE;
                    break;
            }
            return new Failure(id, addToBackStack, processError);
        }
        if (registrationProcessBase instanceof RegistrationProcessRequire2faEmail) {
            return new Require2faEmail(((RegistrationProcessRequire2faEmail) registrationProcessBase).getId(), ((RegistrationProcessRequire2faEmail) registrationProcessBase).getAuthProcessId(), ((RegistrationProcessRequire2faEmail) registrationProcessBase).getAddToBackStack());
        }
        if (registrationProcessBase instanceof RegistrationProcessRequire2faPhone) {
            return new Require2faPhone(((RegistrationProcessRequire2faPhone) registrationProcessBase).getId(), ((RegistrationProcessRequire2faPhone) registrationProcessBase).getAuthProcessId(), ((RegistrationProcessRequire2faPhone) registrationProcessBase).getAddToBackStack());
        }
        if (registrationProcessBase instanceof RegistrationProcessSetEmail) {
            String id = ((RegistrationProcessSetEmail) registrationProcessBase).getId();
            boolean addToBackStack = ((RegistrationProcessSetEmail) registrationProcessBase).getAddToBackStack();
            String prefilledEmail = ((RegistrationProcessSetEmail) registrationProcessBase).getPrefilledEmail();
            // Accounts are optional. A null iterable gives SetEmail a null list rather than an
            // empty one, while an empty iterable gives an empty list.
            Iterable<Account> accounts = ((RegistrationProcessSetEmail) registrationProcessBase).getAccounts();
            ArrayList<ru.evtatia.sdk.auth.api.model.Account> accountModels;
            if (accounts != null) {
                // collectionSizeOrDefault presizes the list with the real size when the iterable
                // is a Collection, and with 10 otherwise. This affects only initial capacity,
                // never contents.
                accountModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(accounts, 10));
                for (Account account : accounts) {
                    String uid = account.getUid();
                    String title = account.getTitle();
                    // Services are iterated without a null check, so every account must supply a
                    // non-null services iterable.
                    Iterable<ru.evtatia.sdk.auth.api.registrationV2.api.model.Service> services = account.getServices();
                    ArrayList<Service> serviceModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(services, 10));
                    for (ru.evtatia.sdk.auth.api.registrationV2.api.model.Service service : services) {
                        ApiOrigin origin = service.getType();
                        ServiceType serviceType;
                        // Origin must be non-null. Table positions 1 to 3 give WALLET, CHECKOUT
                        // and CORPORATE_BANKING. Any other position leaves the service type null,
                        // but the service is still added with its title and logo URL.
                        switch (WhenMappings.$SwitchMap$ru$evtatia$sdk$auth$api$registrationV2$api$model$ApiOrigin[origin.ordinal()]) {
                            case 1:
                                serviceType = ServiceType.WALLET;
                                break;
                            case 2:
                                serviceType = ServiceType.CHECKOUT;
                                break;
                            case 3:
                                serviceType = ServiceType.CORPORATE_BANKING;
                                break;
                            default:
                                serviceType = null;
                                break;
                        }
                        serviceModels.add(new Service(serviceType, service.getTitle(), service.getLogoUrl()));
                    }
                    // Accounts and their services keep the order in which the response lists them.
                    accountModels.add(new ru.evtatia.sdk.auth.api.model.Account(uid, title, account.getLogoUrl(), serviceModels));
                }
            } else {
                accountModels = null;
            }
            return new SetEmail(id, addToBackStack, prefilledEmail, accountModels);
        }
        if (registrationProcessBase instanceof RegistrationProcessSetPassword) {
            return new SetPassword(((RegistrationProcessSetPassword) registrationProcessBase).getId(), ((RegistrationProcessSetPassword) registrationProcessBase).getAddToBackStack());
        }
        if (registrationProcessBase instanceof RegistrationProcessSetPhone) {
            String id = ((RegistrationProcessSetPhone) registrationProcessBase).getId();
            boolean addToBackStack = ((RegistrationProcessSetPhone) registrationProcessBase).getAddToBackStack();
            Iterable<CountryCallingCode> countryCallingCodes = ((RegistrationProcessSetPhone) registrationProcessBase).getCountryCallingCodes();
            // Calling codes are converted one by one in order. Unlike accounts, this iterable has
            // no null check and must be present.
            int collectionSizeOrDefault = CollectionsKt.collectionSizeOrDefault(countryCallingCodes, 10);
            ArrayList<ru.evtatia.sdk.auth.api.model.CountryCallingCode> arrayList = new ArrayList<>(collectionSizeOrDefault);
            for (CountryCallingCode code : countryCallingCodes) {
                arrayList.add(new ru.evtatia.sdk.auth.api.model.CountryCallingCode(code.getPhonePrefix(), code.getCountryCode(), code.getTitle()));
            }
            PrefilledPhone prefilledPhone = ((RegistrationProcessSetPhone) registrationProcessBase).getPrefilledPhone();
            ru.evtatia.sdk.auth.api.registrationV2.domain.PrefilledPhone prefilledPhoneData;
            // The prefilled phone is optional. When present, its country calling code must be
            // non-null and is converted field by field, the same way as the list entries.
            if (prefilledPhone != null) {
                String value = prefilledPhone.getValue();
                CountryCallingCode countryCallingCode = prefilledPhone.getCountryCallingCode();
                prefilledPhoneData = new ru.evtatia.sdk.auth.api.registrationV2.domain.PrefilledPhone(value, new ru.evtatia.sdk.auth.api.model.CountryCallingCode(countryCallingCode.getPhonePrefix(), countryCallingCode.getCountryCode(), countryCallingCode.getTitle()));
            } else {
                prefilledPhoneData = null;
            }
            return new SetPhone(id, addToBackStack, arrayList, prefilledPhoneData);
        }
        // Any subtype not matched above, other than success, ends here and throws.
        if (!(registrationProcessBase instanceof RegistrationProcessSuccess)) {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        // The access token is passed through as-is. Only the optional bind result needs
        // converting.
        String id = ((RegistrationProcessSuccess) registrationProcessBase).getId();
        boolean addToBackStack = ((RegistrationProcessSuccess) registrationProcessBase).getAddToBackStack();
        String accessToken = ((RegistrationProcessSuccess) registrationProcessBase).getAccessToken();
        BindSocialAccountResultBase bindSocialAccountResult = ((RegistrationProcessSuccess) registrationProcessBase).getBindSocialAccountResult();
        BindSocialAccountResult bindResult;
        if (bindSocialAccountResult != null) {
            if (bindSocialAccountResult instanceof BindSocialAccountFailResult) {
                OauthServiceProvider service = toOauthServiceProvider(((BindSocialAccountFailResult) bindSocialAccountResult).getService());
                BindSocialAccountFailResult.Reason reason = ((BindSocialAccountFailResult) bindSocialAccountResult).getReason();
                ru.evtatia.sdk.auth.api.account.socialAccount.model.BindSocialAccountFailResult.Reason failReason;
                // Reason must be non-null. Table position 1 maps to SOCIAL_ACCOUNT_ALREADY_BOUND,
                // and every other reason collapses to TECHNICAL_ERROR.
                switch (WhenMappings.$SwitchMap$ru$evtatia$sdk$auth$api$registrationV2$api$model$BindSocialAccountFailResult$Reason[reason.ordinal()]) {
                    case 1:
                        failReason = ru.evtatia.sdk.auth.api.account.socialAccount.model.BindSocialAccountFailResult.Reason.SOCIAL_ACCOUNT_ALREADY_BOUND;
                        break;
                    default:
                        failReason = ru.evtatia.sdk.auth.api.account.socialAccount.model.BindSocialAccountFailResult.Reason.TECHNICAL_ERROR;
                        break;
                }
                // The fail subtype is paired explicitly with Status.ERROR, just as the success
                // subtype below is paired with SUCCESS.
                bindResult = new ru.evtatia.sdk.auth.api.account.socialAccount.model.BindSocialAccountFailResult(BindSocialAccountResult.Status.ERROR, service, failReason);
            } else if (bindSocialAccountResult instanceof BindSocialAccountSuccessResult) {
                // The provider is converted twice: once for the result itself, and once for the
                // bound social account, which carries its own service.
                OauthServiceProvider service = toOauthServiceProvider(((BindSocialAccountSuccessResult) bindSocialAccountResult).getService());
                SocialAccount socialAccount = ((BindSocialAccountSuccessResult) bindSocialAccountResult).getSocialAccount();
                OauthServiceProvider accountService = toOauthServiceProvider(socialAccount.getService());
                ru.evtatia.sdk.auth.api.account.model.SocialAccount account = new ru.evtatia.sdk.auth.api.account.model.SocialAccount(socialAccount.getTitle(), accountService);
                bindResult = new ru.evtatia.sdk.auth.api.account.socialAccount.model.BindSocialAccountSuccessResult(BindSocialAccountResult.Status.SUCCESS, service, account);
            } else {
                // Any other bind-result subtype is reported as an ERROR with TECHNICAL_ERROR,
                // keeping only its converted provider.
                bindResult = new ru.evtatia.sdk.auth.api.account.socialAccount.model.BindSocialAccountFailResult(BindSocialAccountResult.Status.ERROR, toOauthServiceProvider(bindSocialAccountResult.getService()), ru.evtatia.sdk.auth.api.account.socialAccount.model.BindSocialAccountFailResult.Reason.TECHNICAL_ERROR);
            }
        } else {
            // With no bind result, Success carries null rather than a failure.
            bindResult = null;
        }
        return new Success(id, addToBackStack, accessToken, bindResult);
    }

    /**
     * The argument must be non-null because ordinal() is called on it. Table positions 1 to 4 give
     * APPLE, SBER, VK and ESIA. Any other position returns null, so callers, including the
     * bind-result branches above, can receive a null provider.
     */
    public static final OauthServiceProvider toOauthServiceProvider(ru.evtatia.sdk.auth.api.registrationV2.api.model.OauthServiceProvider oauthServiceProvider) {
        int i = WhenMappings.$SwitchMap$ru$evtatia$sdk$auth$api$registrationV2$api$model$OauthServiceProvider[oauthServiceProvider.ordinal()];
        if (i == 1) {
            return OauthServiceProvider.APPLE;
        }
        if (i == 2) {
            return OauthServiceProvider.SBER;
        }
        if (i == 3) {
            return OauthServiceProvider.VK;
        }
        if (i == 4) {
            return OauthServiceProvider.ESIA;
        }
        return null;
    }
}
