/*
 * Declares two navigateTo overloads, one for an auth process and one for a registration value,
 * each returning a BackStackEntry.
 */
package ru.evtatia.sdk.auth.router;

import ru.evtatia.sdk.auth.api.AuthProcess;
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationValue;

public interface ScreenFactory {
    BackStackEntry navigateTo(AuthProcess processState);

    BackStackEntry navigateTo(RegistrationValue registrationProcessStateBase);
}
