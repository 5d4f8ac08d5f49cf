package com.unity3d.ads.core.domain

/** Warms the signals that need no initialization. */
interface WarmNonInitSignals
