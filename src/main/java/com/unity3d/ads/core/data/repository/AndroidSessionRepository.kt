package com.unity3d.ads.core.data.repository

/** The session's settings that the ad display reads. */
class AndroidSessionRepository : LifecycleRepository, SessionRepository {
    private val configuration = SessionConfiguration(Integer.getInteger("unityads.display.recovery.timeout.ms", 0))

    override fun configuration(): SessionConfiguration = configuration
}

/** Zero recovery timeout means the display's default. */
class SessionConfiguration(private val displayRecoveryTimeoutMs: Int) {
    fun displayRecoveryTimeoutMs(): Int = displayRecoveryTimeoutMs
}
