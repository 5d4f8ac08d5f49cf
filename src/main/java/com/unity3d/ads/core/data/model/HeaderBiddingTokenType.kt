package com.unity3d.ads.core.data.model

/** The kind of a header bidding token (its constants join with the files that name them). */
enum class HeaderBiddingTokenType
