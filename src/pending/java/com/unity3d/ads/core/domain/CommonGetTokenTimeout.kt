/*
 * Picks the token timeout and its source: a configured override is used only for AdMob, otherwise
 * the configured base timeout, otherwise a fixed 750 default. The mediation provider comes from
 * the given info's name, or from the repository when info is null.
 */
package com.unity3d.ads.core.domain

import com.unity3d.ads.MediationInfo
import com.unity3d.ads.core.data.repository.AndroidMediationRepository
import com.unity3d.ads.core.data.repository.ExposureRepository
import com.unity3d.ads.core.data.repository.LifecycleRepository
import quasavel.v1.Details

/**
 * Computes the timeout value for request token/signal.
 * This is primarily impacted by configuration fields, but the waiting timeout set by the mediation
 * provider (if available) is also respected.
 */
class CommonGetTokenTimeout(
    private val sessionRepository: LifecycleRepository,
    private val mediationRepository: ExposureRepository,
    private val mediationProviderParser: MediationProviderParser
) : GetTokenTimeout {
    override operator fun invoke(info: MediationInfo?): TokenTimeout {
        val session = sessionRepository.configuration
        val provider: Details
        if (info != null) {
            provider = mediationProviderParser.invoke(info.name)
        } else {
            // Requires the repository to be an AndroidMediationRepository; any other
            // implementation makes this cast throw ClassCastException.
            val repository = mediationRepository as AndroidMediationRepository
            provider = repository.mediationProviderParser.invoke(repository.name)
        }

        val tokenConfiguration = session.tokenConfiguration
            .mediation
            .timeoutOverride

        val fallbackTimeoutMs = session.tokenSettings.timeoutMs
        val mediationProvidedTimeoutMs = tokenConfiguration.tokenTimeoutMs

        // Example: override 500 with provider AdMob gives 500 OVERRIDE; override unset, 0 or
        // another provider with base 1000 gives 1000 BASE; a base of 0 or less then gives 750
        // DEFAULT.
        if (tokenConfiguration.hasTokenTimeoutMs() &&
            (mediationProvidedTimeoutMs > 0) &&
            (provider == Details.MEDIATION_PROVIDER_ADMOB)
        ) {
            // Only relevant for bidding signal generation by AdMob
            return TokenTimeout(mediationProvidedTimeoutMs, TokenTimeoutSource.OVERRIDE)
        } else if (fallbackTimeoutMs > 0) {
            return TokenTimeout(fallbackTimeoutMs, TokenTimeoutSource.BASE)
        } else {
            return TokenTimeout(
                750,
                TokenTimeoutSource.DEFAULT
            )
        }
    }
}
