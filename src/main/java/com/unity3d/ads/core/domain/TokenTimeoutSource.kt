package com.unity3d.ads.core.domain

/** Where a token timeout came from: the mediation's override, the configured base, or the default. */
enum class TokenTimeoutSource {
    OVERRIDE,
    BASE,
    DEFAULT
}
