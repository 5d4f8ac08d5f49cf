package ru.evtatia.sdk.auth.router;

import ru.evtatia.sdk.auth.api.AuthProcessState;
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationProcessStateBase;

/**
 * Two overloads, so the argument's static type picks which runs.
 */
public interface ScreenFactory {
    BackStackEntry navigateTo(AuthProcessState processState);

    BackStackEntry navigateTo(RegistrationProcessStateBase registrationProcessStateBase);
}
