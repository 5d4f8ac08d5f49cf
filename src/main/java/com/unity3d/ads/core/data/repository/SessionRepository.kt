package com.unity3d.ads.core.data.repository

/** The ad session's settings; [AndroidSessionRepository] holds them. */
interface SessionRepository {
    fun configuration(): SessionConfiguration
}
