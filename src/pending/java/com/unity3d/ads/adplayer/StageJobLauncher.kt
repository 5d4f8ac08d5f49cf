package com.unity3d.ads.adplayer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches the work coroutine for a [DeferredAdPlayer.Stage.Selected] stage.
 * Cancels the job if the current stage is a [NullAdPlayerProvider].
 */
internal class StageJobLauncher(
    private val player: DeferredAdPlayer,
    private val selected: DeferredAdPlayer.Stage.Selected
) {
    fun launch(scope: CoroutineScope) {
        player.job = scope.launch { player.sessionWork(selected) }
        // The job is stored before this check, so a stage that is already NullAdPlayerProvider
        // cancels the new job.
        if (player.stage.value is NullAdPlayerProvider) player.job?.cancel()
    }
}
