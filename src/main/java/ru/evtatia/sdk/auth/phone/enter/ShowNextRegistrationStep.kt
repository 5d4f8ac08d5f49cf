package ru.evtatia.sdk.auth.phone.enter

import ru.evtatia.sdk.auth.api.registrationV2.domain.Require2faPhone

/**
 * Registration-flow input; pairs the process with the phone, unlike RegistrationPhoneSetSuccess.
 */
internal data class ShowNextRegistrationStep(
    val process: Require2faPhone,
    val phone: String
) : PhoneEnterInput()
