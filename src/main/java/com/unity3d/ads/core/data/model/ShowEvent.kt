package com.unity3d.ads.core.data.model

/** An event of an ad's show (its kinds join with the files that name them). */
sealed class ShowEvent
