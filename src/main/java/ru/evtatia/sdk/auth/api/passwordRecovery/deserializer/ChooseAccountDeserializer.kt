/*
 * Turns a password-recovery choose-account body into its error or success subclass by looking for
 * an error key, then lets Gson parse the chosen class.
 */
package ru.evtatia.sdk.auth.api.passwordRecovery.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import ru.evtatia.sdk.auth.api.passwordRecovery.method.PasswordRecoveryChooseAccountErrorResponse
import ru.evtatia.sdk.auth.api.passwordRecovery.method.PasswordRecoveryChooseAccountResponse
import ru.evtatia.sdk.auth.api.passwordRecovery.method.PasswordRecoveryChooseAccountSuccessResponse
import java.lang.reflect.Type

internal class ChooseAccountDeserializer : JsonDeserializer<PasswordRecoveryChooseAccountResponse> {
    override fun deserialize(element: JsonElement, typeOfT: Type, context: JsonDeserializationContext): PasswordRecoveryChooseAccountResponse {
        // Only the presence of the key is checked, so even a null error value takes this branch; a
        // body that is not a JSON object throws from asJsonObject.
        return if (element.asJsonObject.has("error")) {
            context.deserialize(element, PasswordRecoveryChooseAccountErrorResponse::class.java)
        } else {
            context.deserialize(element, PasswordRecoveryChooseAccountSuccessResponse::class.java)
        }
    }
}
