/*
 * Declares what an Android ad player offers: a coroutine scope, flows of state, events and errors,
 * a web view container, and suspending calls to prepare and to send messages.
 */
package com.unity3d.ads.adplayer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Android interface for AdPlayer.
 */
internal interface AdPlayer {

    val scope: CoroutineScope
    val state: Flow<Any?>
    val events: Flow<Any?>

    val errors: Flow<Any?>

    val webViewContainer: AdPlayerContainer

    fun show(options: AndroidShowOptions)

    suspend fun sendMessage(message: ByteArray): Any?

    suspend fun prepare(): Any?

    companion object
}
