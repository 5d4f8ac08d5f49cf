package com.unity3d.ads.core.data.model

/** How a header bidding token waited for the session token (its constants join with the files that name them). */
enum class SessionTokenWait
