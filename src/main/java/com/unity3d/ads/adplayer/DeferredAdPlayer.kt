/*
 * Wraps an ad player that is built lazily from an ad response, tracking it in a state flow of
 * stages: selected, then loading, then ready or failed, with destroyed reachable from any stage.
 * prepareAd starts the single load and waits for its result. show needs a ready player, while
 * awaitPlayer and the flows suspend until loading ends. prepare moves to destroyed, cancels the
 * load and the scope, and passes prepare on to any player already made.
 */
package com.unity3d.ads.adplayer

import quasavel.v1.AdResponse
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update

/**
 * loadAdViewer builds the player and may hand it to its callback before it returns.
 */
internal class DeferredAdPlayer(
    override val scope: CoroutineScope,
    initialResponse: AdResponse,
    private val loadAdViewer: suspend (
        AdResponse,
        onWebViewCreated: (AdPlayer) -> Unit
    ) -> AdPlayer,
) : AdPlayer {

    /**
     * player is non-null only in Ready, and in Loading once onWebViewCreated has stored one.
     */
    private sealed interface Stage {
        val player: AdPlayer?

        class Selected(val ad: AdResponse) : Stage {
            override val player: AdPlayer? get() = null
        }

        class Loading(
            val ad: AdResponse,
            override val player: AdPlayer? = null,
        ) : Stage

        class Ready(override val player: AdPlayer) : Stage

        class Failed(val cause: Throwable) : Stage {
            override val player: AdPlayer? get() = null
        }

        object Destroyed : Stage {
            override val player: AdPlayer? get() = null
        }
    }

    private val stage = MutableStateFlow<Stage>(Stage.Selected(initialResponse))

    @Volatile
    private var job: Job? = null

    /**
     * Also works during Loading once a player is stored, unlike requirePlayer, which needs Ready.
     */
    override val webViewContainer: AdPlayerContainer
        get() = stage.value.player?.webViewContainer
            ?: error("AdPlayer was not prepared before use")

    private fun requirePlayer(): AdPlayer =
        (stage.value as? Stage.Ready)?.player
            ?: error("AdPlayer was not prepared before use")

    suspend fun awaitPlayer(): AdPlayer {
        // Suspends until loading ends; the Failed case rethrows the load's own exception.
        val value = stage.first { (it !is Stage.Selected) && (it !is Stage.Loading) }
        return when (value) {
            is Stage.Ready -> value.player
            is Stage.Failed -> throw value.cause
            else -> error("AdPlayer was destroyed")
        }
    }

    suspend fun prepareAd() {
        // getAndUpdate returns the old stage, so only the caller that saw Selected starts loading,
        // and coroutineScope waits for that launched load to finish; later callers just await.
        stage.getAndUpdate { it.toLoading() }
            .let { it as? Stage.Selected }
            ?.let { coroutineScope { startLoading(it) } }
        awaitPlayer()
    }

    private fun Stage.toLoading(): Stage {
        return if (this is Stage.Selected) Stage.Loading(ad) else this
    }

    private suspend fun CoroutineScope.startLoading(selected: Stage.Selected) {
        job = launch {
            loadPlayer(selected.ad)
        }
    }

    // Keeps the player created while loading, so it can be reached before it is ready.
    private fun onWebViewCreated(player: AdPlayer) {
        stage.update { if (it is Stage.Loading) Stage.Loading(it.ad, player) else it }
    }

    private suspend fun loadPlayer(ad: AdResponse) {
        runCatching {
            loadAdViewer(ad, ::onWebViewCreated)
        }.onFailure { cause ->
            if (cause is CancellationException) {
                // Cancellation also ends loading as failed, then is rethrown so the coroutine
                // stays cancelled.
                stage.onFailure(cause)
                throw cause
            }
        }.fold(
            onSuccess = { stage.onSuccess(it) },
            onFailure = { stage.onFailure(it) },
        )
    }

    private suspend fun MutableStateFlow<Stage>.onSuccess(player: AdPlayer) {
        // The stage left loading meanwhile, so the loaded player is not kept.
        if (onLoading(Stage.Ready(player)) !is Stage.Loading) {
            // The stage no longer holds this player, so prepare is called on it directly.
            player.prepare()
        }
    }

    private fun MutableStateFlow<Stage>.onFailure(throwable: Throwable) {
        onLoading(Stage.Failed(throwable))
    }

    /**
     * Replaces only a Loading stage and returns what it found, so a result arriving after destroy
     * leaves Destroyed in place.
     */
    private fun MutableStateFlow<Stage>.onLoading(newValue: Stage): Stage {
        return getAndUpdate {
            if (it is Stage.Loading) newValue else it
        }
    }

    override fun show(options: AndroidShowOptions) {
        requirePlayer().show(options)
    }

    /**
     * These are cold flows: each collection waits for the player and throws if loading failed or
     * it was destroyed.
     */
    override val errors: Flow<Any?> = flow { emitAll(awaitPlayer().errors) }

    override val events: Flow<Any?> = flow { emitAll(awaitPlayer().events) }

    override val state: Flow<Any?> = flow { emitAll(awaitPlayer().state) }

    override suspend fun sendMessage(message: ByteArray) {
        // Does nothing while no player exists.
        stage.value.player?.sendMessage(message)
    }

    override suspend fun prepare() {
        // Destroyed is set first, so a load finishing now cannot store a Ready stage.
        val previous = stage.getAndUpdate { Stage.Destroyed }
        job?.cancel()
        previous.player?.prepare()
        scope.cancel()
    }
}
