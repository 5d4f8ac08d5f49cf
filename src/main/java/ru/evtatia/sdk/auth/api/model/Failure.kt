package ru.evtatia.sdk.auth.api.model

import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider

/**
 * Why a sign-in call did not give its result; screens turn it into a message.
 */
sealed class Failure : Exception()

/** The server answered a step with a process error. */
data class FeatureFailure(val error: ProcessError) : Failure()

/** The server is still working on the request: ask again after retryAfter. */
data class ProcessingRequestFailure(val retryAfter: Int? = null) : Failure()

class TechnicalFailure(override val cause: Throwable? = null) : Failure() {
    override fun toString() = "TechnicalFailure(cause=$cause)"
}

class NetworkConnectionFailure(override val cause: Throwable? = null) : Failure() {
    override fun toString() = "NetworkConnectionFailure(cause=$cause)"
}

data class IllegalParametersFailure(val parameterNames: List<String>? = null) : Failure()

data class RulesViolationFailure(val description: String? = null) : Failure()

data class RegistrationRuleViolationFailure(val rule: RegistrationRuleViolationType) : Failure()

data class SocialAccountFailure(val error: ProcessError, val service: OauthServiceProvider) : Failure()

data class SocialAccountAuthFailure(val service: OauthServiceProvider? = null) : Failure()

/**
 * A processing error becomes ProcessingRequestFailure, any other error a FeatureFailure.
 */
fun ProcessError.toFailure(): Failure =
    if (this is ErrorProcessingRequest) ProcessingRequestFailure(retryAfter) else FeatureFailure(this)

/** A call's error as the screens take it: a Failure as it is, anything else a TechnicalFailure. */
fun Throwable.asFailure(): Failure = this as? Failure ?: TechnicalFailure(this)
