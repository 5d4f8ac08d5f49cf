/*
 * Declares a sealed result type whose only case carries a failure reason.
 */
package com.unity3d.ads.core.domain

public class RecoverAdPlayer {

    public sealed class Result {
        public data class Failed(val reason: String): Result()
    }

}
