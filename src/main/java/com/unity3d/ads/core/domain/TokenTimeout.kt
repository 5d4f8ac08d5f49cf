/*
 * Pairs a timeout in milliseconds with the source it came from.
 */
package com.unity3d.ads.core.domain

public data class TokenTimeout(
    val ms: Int,
    val source: TokenTimeoutSource
)
