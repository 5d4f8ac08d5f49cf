/*
 * Pairs an AdRequest token with its type and session wait, and serializes the token into a
 * ByteString only when first needed.
 */
package com.unity3d.ads.core.data.model

import com.google.protobuf.ByteString
import quasavel.v1.AdRequest

internal data class HeaderBiddingTokenResult(
    val token: AdRequest,
    val tokenType: HeaderBiddingTokenType,
    val sessionTokenWait: SessionTokenWait
) {
    /**
     * Built once on first read and reused after that; Kotlin's default lazy is synchronized, so
     * concurrent readers share one result.
     */
    val lazyToken: Lazy<ByteString> = lazy {
        val bytes = token.toByteArray()
        ByteString.copyFrom(bytes)
    }
}
