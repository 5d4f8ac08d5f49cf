/*
 * Keeps the in-progress state of loadAdPlayer, including the ad player, the shared Ref and an
 * attempt count. invokeSuspend records the resume value, sets the resume flag and calls
 * loadAdPlayer again with this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.unity3d.ads.core.domain

import com.unity3d.ads.adplayer.AdPlayerSink
import java.io.Serializable
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

// Saved state of a suspended LoadAdViewer.loadAdPlayer call.
public final class LoadAdViewerContinuationB(
    public val viewer: LoadAdViewer,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    public var adObject: Any? = null
    public var revision: Any? = null
    public var payload: Serializable? = null
    public var container: Any? = null
    public var callback: Function1<*, *>? = null
    public var adPlayer: AdPlayerSink? = null
    /**
     * Has the Ref.ObjectRef type that AdPlayerContainerLambda checks to choose between preparing a
     * container and loading the player.
     */
    public var ref: Ref.ObjectRef<*>? = null
    public var attempt: Int = 0
    public var timeMark: Long = 0L
    public var result: Result<Any?> = Result.success(null)
    public var resumeFlags: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells the callee that it is being resumed.
        resumeFlags = resumeFlags or Int.MIN_VALUE
        return viewer.loadAdPlayer(null, null, null, null, null, this)
    }
}
