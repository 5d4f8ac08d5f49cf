package ru.evtatia.sdk.auth.api.passwordRecovery.method

import com.google.gson.annotations.JsonAdapter
import ru.evtatia.sdk.auth.api.passwordRecovery.deserializer.ChooseAccountDeserializer

/**
 * The answer to choosing the account whose password is recovered: the next process step, or the
 * process error the body names under "error".
 */
@JsonAdapter(ChooseAccountDeserializer::class)
sealed class PasswordRecoveryChooseAccountResponse
