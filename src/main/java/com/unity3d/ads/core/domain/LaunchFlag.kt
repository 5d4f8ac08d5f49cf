/*
 * Immutable value pairing an integer flag with a minimum SDK number.
 */
package com.unity3d.ads.core.domain

data class LaunchFlag(
    val value: Int,

    val minSdk: Int,
)
