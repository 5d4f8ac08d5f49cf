package com.unity3d.ads.core.data.repository

/** The session's settings that the ad display reads. */
class AndroidSessionRepository : LifecycleRepository, SessionRepository {
    private val configuration = SessionConfiguration(
        Integer.getInteger("unityads.display.recovery.timeout.ms", 0),
        FeatureFlags(java.lang.Boolean.getBoolean("unityads.show.retry.current.activity")),
    )

    override fun configuration(): SessionConfiguration = configuration

    fun getConfiguration(): SessionConfiguration = configuration
}

/** Zero recovery timeout means the display's default. */
class SessionConfiguration(private val displayRecoveryTimeoutMs: Int, private val featureFlags: FeatureFlags) {
    fun displayRecoveryTimeoutMs(): Int = displayRecoveryTimeoutMs

    fun getFeatureFlags(): FeatureFlags = featureFlags
}

/** The session's switches: whether a show that can't start its display retries from the current activity. */
class FeatureFlags(private val retryWithCurrentActivity: Boolean) {
    fun isRetryWithCurrentActivityEnabled(): Boolean = retryWithCurrentActivity
}
