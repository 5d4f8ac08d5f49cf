/*
 * Packs an integer selector and one bound object into a single-argument function, so one class can
 * serve as many different callbacks. The caller fixes b and a at construction. Each invoke
 * switches on a, casts b and the incoming value to the types that branch expects, and then either
 * calls a static handler or does a small inline action. Branches 21 onward return Unit, and
 * earlier ones return whatever their handler returns. A wrong pairing of a, b and value is only
 * detected when invoke runs, as a cast failure.
 */
package androidx.camera.camera2.adapter

import androidx.camera.camera2.impl.TorchControl
import androidx.camera.camera2.impl.UseCaseManager
import androidx.camera.camera2.impl.UseCaseSurfaceManager
import androidx.camera.camera2.pipe.CameraGraph
import androidx.camera.camera2.pipe.compat.ActiveCamera
import androidx.camera.camera2.pipe.compat.PruningCamera2DeviceManager
import androidx.camera.camera2.pipe.compat.RequestCloseById
import androidx.camera.camera2.pipe.core.ProcessingQueue
import androidx.camera.camera2.pipe.core.PruningProcessingQueue
import androidx.camera.camera2.pipe.internal.GraphSessionLock
import androidx.camera.core.CameraX
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.utils.MappingRedirectableLiveData
import androidx.camera.lifecycle.LifecycleCameraProvider
import androidx.camera.lifecycle.LifecycleCameraProviderImpl
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.internal.NavGraphImpl

import com.google.android.gms.appset.AppSetIdInfo
import com.ironsource.Ge
import com.ironsource.Od
import com.ironsource.T8
import com.ironsource.U3
import com.ironsource.sdk.controller.v
import com.ironsource.ue
import com.ironsource.y8
import com.unity3d.ads.adplayer.AndroidFullscreenWebViewAdPlayer
import com.unity3d.ads.core.data.datasource.AndroidAppSetIdDataSource
import com.unity3d.ads.core.data.datasource.AndroidUnityBootConfigDataSource
import com.unity3d.ads.core.data.datasource.CachedFIdDataSource
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.repository.AndroidDiagnosticEventRepository
import com.unity3d.ads.core.data.repository.d0
import com.unity3d.ads.core.domain.events.AdRevenueObserver
import com.unity3d.ads.core.domain.events.LifecycleEventObserver
import com.unity3d.mediation.impression.LevelPlayImpressionDataListener
import com.unity3d.services.core.log.DeviceLog

import java.util.concurrent.ConcurrentHashMap

import kotlin.jvm.functions.Function1
import kotlin.text.StringsKt

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * Single-argument callback that dispatches to the handler selected by [a], bound to [b].
 */
class f(
    @JvmField val b: Any?,
    @JvmField val a: Int,
) : Function1<Any?, Any?> {
    /**
     * Casts to generic types such as List<DeferrableSurface> or Completer<*> cannot check element
     * types at runtime, so a wrong element type only shows up later, where the elements are used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // No range check is made on a, so any value outside 0 to 28 reaches the last branch.
        return when (a) {
            // A value cast as Throwable? lets null through unchanged. Branches that cast to a
            // non-null type such as String, CameraGraph.Config or ActiveCamera throw when value is
            // null.
            0 -> g(b as CallbackToFutureAdapter.Completer<*>, value as Throwable?)
            1 -> TorchControl.a(b as TorchControl, value as Throwable?)
            2 -> UseCaseManager.a(b as CameraGraph, value as CameraGraph.Config)
            3 -> UseCaseManager.c(b as UseCaseManager, value as CameraGraph.Config)
            4 -> UseCaseSurfaceManager.a(b as List<DeferrableSurface>, value as Throwable?)
            5 -> PruningCamera2DeviceManager.c(b as CompletableDeferred<Unit>, value as Throwable?)
            6 -> PruningCamera2DeviceManager.a(b as RequestCloseById, value as Throwable?)
            7 -> PruningCamera2DeviceManager.d(b as PruningCamera2DeviceManager, value as ActiveCamera)
            8 -> ProcessingQueue.a(b as ProcessingQueue, value)
            9 -> PruningProcessingQueue.a(b as PruningProcessingQueue, value)
            10 -> GraphSessionLock.a(b as CompletableJob, value as Throwable?)
            11 -> MappingRedirectableLiveData.c(b as MappingRedirectableLiveData<*>, value)
            12 -> LifecycleCameraProvider.Companion.a(b as LifecycleCameraProviderImpl, value as Void?)
            13 -> LifecycleCameraProviderImpl.c(b as CameraX, value as Void?)
            14 -> FragmentNavigator.i(b as FragmentNavigator, value as NavBackStackEntry)
            15 -> NavGraphImpl.b(b, value as NavDestination)
            16 -> Ge.i(b as Ge, value as ue)
            // The argument order is reversed in this branch: the incoming value comes first and
            // the bound JSONObject second.
            17 -> Od.a(value as String, b as JSONObject)
            18 -> T8.c(b as LevelPlayImpressionDataListener, value as Pair<*, *>)
            19 -> U3.b(b as ConcurrentHashMap<*, *>, value as String)
            20 -> v.d(b as v, value as y8)
            21 -> {
                val androidFullscreenWebViewAdPlayer = b as AndroidFullscreenWebViewAdPlayer
                if ((value as Throwable?) != null) {
                    // Adding NonCancellable to the context replaces its Job, so the launched
                    // coroutine is not a child of that job and keeps running if the job is
                    // cancelled. It is only launched when a non-null Throwable arrives.
                    CoroutineScope(androidFullscreenWebViewAdPlayer.b.j.coroutineContext + NonCancellable).launch(
                        block = com.unity3d.ads.adplayer.i(androidFullscreenWebViewAdPlayer, null, 0)
                            as suspend CoroutineScope.() -> Unit,
                    )
                } else {
                    AndroidFullscreenWebViewAdPlayer.r
                }
                Unit
            }
            // Only the id from the received AppSetIdInfo is stored, in the data source's c holder;
            // the AppSetIdInfo object itself is not kept.
            22 -> {
                (b as AndroidAppSetIdDataSource).c.setValue((value as AppSetIdInfo).id)
                Unit
            }
            23 -> {
                val map = b as MutableMap<Any?, Any?>
                val line = value as String
                AndroidUnityBootConfigDataSource.c
                // Splits "key=value" at the '=' and skips entries without one
                val index = StringsKt.B(line, '=', 0, 6)
                // With line "mode=on" and index 4, the key is "mode" and the value is "on".
                // Because put replaces any earlier value for the same key, the last duplicate line
                // wins.
                if (index >= 0) {
                    map.put(line.substring(0, index), line.substring(index + 1))
                }
                Unit
            }
            24 -> {
                // This branch cancels d before setting b to true, so the flag is raised only after
                // the cancel call has returned.
                val cachedFIdDataSource = b as CachedFIdDataSource
                cachedFIdDataSource.d.cancel()
                cachedFIdDataSource.b.set(true)
                Unit
            }
            25 -> {
                // The incoming value is ignored; this branch only cancels the bound Deferred.
                val deferred = b as Deferred<*>
                deferred.cancel()
                Unit
            }
            // Each call overwrites the AdObject's g with the newest value.
            26 -> {
                (b as AdObject).g = value as com.unity3d.ads.adplayer.b
                Unit
            }
            // Sets the observer's g holder to false, whatever value arrives.
            27 -> {
                (b as AdRevenueObserver).g.setValue(false)
                Unit
            }
            // Sets the observer's i holder to false, whatever value arrives.
            28 -> {
                (b as LifecycleEventObserver).i.setValue(false)
                Unit
            }
            else -> {
                // The cast to d0 sits outside the try, so a wrong b throws to the caller. The
                // narrower cast and the b() call sit inside the try, so any Throwable from either
                // is logged and swallowed, and the callback still returns Unit.
                val repository = b as d0
                try {
                    (repository as AndroidDiagnosticEventRepository).b()
                } catch (e: Throwable) {
                    DeviceLog.c("Failed to flush diagnostic events")
                }
                Unit
            }
        }
    }
}
