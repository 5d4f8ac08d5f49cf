package com.unity3d.ads.adplayer

import io.ktor.http.HeadersBuilder

/**
 * Function reference shared by several call sites; [variant] selects the target.
 * 0 stores the given [AdPlayer] in a loading stage of the [DeferredAdPlayer],
 * the other values pass a header name to a ktor headers object.
 */
class OnWebViewCreatedReference(
    private val outer: Any?,
    private val variant: Int,
) : (Any?) -> Any? {
    override operator fun invoke(argument: Any?): Any? {
        when (variant) {
            0 -> {
                // Each branch casts blindly; a variant that doesn't match the outer type throws
                // ClassCastException.
                val player = argument as AdPlayer
                val stage = (outer as DeferredAdPlayer).stage
                // Retry loop: re-read the stage and compare-and-set until no concurrent update
                // slipped in between.
                while (true) {
                    val oldValue = stage.value
                    val update = when (oldValue) {
                        is DeferredAdPlayer.Stage.Loading -> {
                            DeferredAdPlayer.Stage.Loading(oldValue.request, player)
                        }
                        else -> {
                            // Stages other than Loading are kept unchanged, so a player arriving
                            // late is not stored.
                            oldValue
                        }
                    }
                    if (stage.compareAndSet(oldValue, update)) {
                        break
                    }
                }
                return Unit
            }
            1 -> return (outer as HeadersBuilder).h(argument as String)
            2 -> return (outer as HeadersBuilder).a(argument as String)
            3 -> return (outer as io.ktor.http.t).get(argument as String)
            else -> return (outer as io.ktor.http.t).a(argument as String)
        }
    }
}
