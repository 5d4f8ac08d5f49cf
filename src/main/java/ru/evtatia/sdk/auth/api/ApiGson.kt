package ru.evtatia.sdk.auth.api

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer
import java.time.OffsetDateTime
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.evtatia.sdk.auth.api.account.socialAccount.model.EsiaOauthCodeParameters
import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider
import ru.evtatia.sdk.auth.api.account.socialAccount.model.SberOauthCodeParameters
import ru.evtatia.sdk.auth.api.account.socialAccount.model.VkOauthCodeParameters
import ru.evtatia.sdk.auth.api.enrollment.model.EnrollmentProcess
import ru.evtatia.sdk.auth.api.enrollment.model.EnrollmentProcessAcceptTerms
import ru.evtatia.sdk.auth.api.enrollment.model.EnrollmentProcessForceLogin
import ru.evtatia.sdk.auth.api.enrollment.model.EnrollmentProcessSetEmail
import ru.evtatia.sdk.auth.api.login.method.LoginResponse
import ru.evtatia.sdk.auth.api.login.method.LoginResponseDeserializer
import ru.evtatia.sdk.auth.api.login.model.LoginProcess
import ru.evtatia.sdk.auth.api.login.model.LoginProcessAcquireAuthorization
import ru.evtatia.sdk.auth.api.login.model.LoginProcessChooseAccount
import ru.evtatia.sdk.auth.api.login.model.LoginProcessConfirmEmail
import ru.evtatia.sdk.auth.api.login.model.LoginProcessConfirmPhone
import ru.evtatia.sdk.auth.api.login.model.LoginProcessEnterIdentifier
import ru.evtatia.sdk.auth.api.login.model.LoginProcessEnterOauthCode
import ru.evtatia.sdk.auth.api.login.model.LoginProcessEnterPassword
import ru.evtatia.sdk.auth.api.model.ProcessError
import ru.evtatia.sdk.auth.api.passwordRecovery.model.PasswordRecoveryProcess
import ru.evtatia.sdk.auth.api.passwordRecovery.model.PasswordRecoveryProcessChooseAccount
import ru.evtatia.sdk.auth.api.passwordRecovery.model.PasswordRecoveryProcessFinish
import ru.evtatia.sdk.auth.api.passwordRecovery.model.PasswordRecoveryProcessSetPassword
import ru.evtatia.sdk.core_api.calladapter.ApiResponseAdapterFactory

/**
 * The Gson and Retrofit the sign-in api uses. Process errors are read with the same serializer the
 * routes use, so one "type" names an error everywhere.
 */
internal object ApiGson {

    val json = Json { ignoreUnknownKeys = true; classDiscriminator = "type" }

    private val loginProcessTypes = mapOf(
        "EnterIdentifier" to LoginProcessEnterIdentifier::class.java,
        "EnterPassword" to LoginProcessEnterPassword::class.java,
        "ConfirmPhone" to LoginProcessConfirmPhone::class.java,
        "ConfirmEmail" to LoginProcessConfirmEmail::class.java,
        "ChooseAccount" to LoginProcessChooseAccount::class.java,
        "EnterOauthCode" to LoginProcessEnterOauthCode::class.java,
        "AcquireAuthorization" to LoginProcessAcquireAuthorization::class.java,
    )

    private val passwordRecoveryProcessTypes = mapOf(
        "ChooseAccount" to PasswordRecoveryProcessChooseAccount::class.java,
        "SetPassword" to PasswordRecoveryProcessSetPassword::class.java,
        "Finish" to PasswordRecoveryProcessFinish::class.java,
    )

    private val enrollmentProcessTypes = mapOf(
        "AcceptTerms" to EnrollmentProcessAcceptTerms::class.java,
        "ForceLogin" to EnrollmentProcessForceLogin::class.java,
        "SetEmail" to EnrollmentProcessSetEmail::class.java,
    )

    // An OAuth step's parameters are read as its provider's.
    private val oauthCodeParameterTypes = mapOf(
        OauthServiceProvider.SBER to SberOauthCodeParameters::class.java,
        OauthServiceProvider.VK to VkOauthCodeParameters::class.java,
        OauthServiceProvider.ESIA to EsiaOauthCodeParameters::class.java,
    )

    val gson: Gson = GsonBuilder()
        .registerTypeAdapter(OffsetDateTime::class.java, JsonDeserializer { e, _, _ -> OffsetDateTime.parse(e.asString) })
        .registerTypeAdapter(OffsetDateTime::class.java, JsonSerializer<OffsetDateTime> { v, _, _ -> JsonPrimitive(v.toString()) })
        .registerTypeHierarchyAdapter(ProcessError::class.java, JsonDeserializer { e, _, _ ->
            json.decodeFromString(ProcessError.serializer(), e.toString())
        })
        .registerTypeAdapter(LoginProcess::class.java, JsonDeserializer<LoginProcess> { e, _, context ->
            val type = e.asJsonObject.get("type")?.asString
            context.deserialize(e, loginProcessTypes[type] ?: throw IllegalArgumentException("unknown login process $type"))
        })
        .registerTypeAdapter(LoginProcessEnterOauthCode::class.java, JsonDeserializer { e, _, context ->
            val o = e.asJsonObject
            val service = context.deserialize<OauthServiceProvider>(o.get("oauthService"), OauthServiceProvider::class.java)
            LoginProcessEnterOauthCode(
                o.get("id").asString,
                context.deserialize(o.get("expireAt"), OffsetDateTime::class.java),
                service,
                o.get("oauthCodeParameters")?.let { p -> oauthCodeParameterTypes[service]?.let { context.deserialize(p, it) } },
            )
        })
        .registerTypeAdapter(PasswordRecoveryProcess::class.java, JsonDeserializer<PasswordRecoveryProcess> { e, _, context ->
            val type = e.asJsonObject.get("type")?.asString
            context.deserialize(e, passwordRecoveryProcessTypes[type] ?: throw IllegalArgumentException("unknown recovery process $type"))
        })
        .registerTypeAdapter(EnrollmentProcess::class.java, JsonDeserializer<EnrollmentProcess> { e, _, context ->
            val type = e.asJsonObject.get("type")?.asString
            context.deserialize(e, enrollmentProcessTypes[type] ?: throw IllegalArgumentException("unknown enrollment process $type"))
        })
        .registerTypeAdapter(LoginResponse::class.java, LoginResponseDeserializer())
        .create()

    /**
     * The host comes from the caller's Config.apiHost. Calls that return a core_api ApiResponse are
     * read by its adapter, the others by Gson.
     */
    fun retrofit(apiHost: String): Retrofit = Retrofit.Builder()
        .baseUrl(if (apiHost.endsWith("/")) apiHost else "$apiHost/")
        .client(OkHttpClient())
        .addCallAdapterFactory(ApiResponseAdapterFactory)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()
}
