package ru.evtatia.sdk.auth.phone.confirm

import ru.evtatia.sdk.auth.api.model.Failure

/**
 * Технически ошибка во время выполнения копроцесса подтверждения номера телефона
 */
data class TechnicalError(val failure: Failure) : PhoneConfirmScreenAction()
