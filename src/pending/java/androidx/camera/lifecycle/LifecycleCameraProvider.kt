/*
 * Declares a camera provider that binds use cases, a use-case group or a session config to a
 * LifecycleOwner and a camera selector. It can also bind a list of per-camera configs as one
 * concurrent camera. Bindings can be queried, removed one at a time or removed all at once. The
 * companion's factories each build a new LifecycleCameraProviderImpl on every call and start its
 * asynchronous initialisation. createInstanceAsync returns a future of that same instance, and
 * createInstance suspends until that future completes.
 */
package androidx.camera.lifecycle

import androidx.camera.core.CameraProvider
import androidx.concurrent.futures.await

@ExperimentalCameraProviderConfiguration
interface LifecycleCameraProvider : CameraProvider {
    fun bindToLifecycle(
        lifecycleOwner: androidx.lifecycle.LifecycleOwner,
        cameraSelector: androidx.camera.core.CameraSelector,
        vararg useCases: androidx.camera.core.UseCase?
    ): androidx.camera.core.Camera

    fun bindToLifecycle(
        lifecycleOwner: androidx.lifecycle.LifecycleOwner,
        cameraSelector: androidx.camera.core.CameraSelector,
        useCaseGroup: androidx.camera.core.UseCaseGroup
    ): androidx.camera.core.Camera

    fun bindToLifecycle(
        lifecycleOwner: androidx.lifecycle.LifecycleOwner,
        cameraSelector: androidx.camera.core.CameraSelector,
        sessionConfig: androidx.camera.core.SessionConfig
    ): androidx.camera.core.Camera

    /**
     * Unlike the other overloads, this one takes no lifecycle owner argument and returns a
     * ConcurrentCamera. Each list entry carries its own configuration.
     */
    fun bindToLifecycle(
        singleCameraConfigs: List<androidx.camera.core.ConcurrentCamera.SingleCameraConfig?>
    ): androidx.camera.core.ConcurrentCamera

    fun isBound(useCase: androidx.camera.core.UseCase?): Boolean

    fun isBound(sessionConfig: androidx.camera.core.SessionConfig?): Boolean

    fun unbind(vararg useCases: androidx.camera.core.UseCase?)

    fun unbind(sessionConfig: androidx.camera.core.SessionConfig?)

    fun unbindAll()

    companion object {
        // JvmOverloads also generates Java overloads without cameraXConfig, and JvmStatic exposes
        // the factory as a static method.
        @JvmStatic
        @JvmOverloads
        suspend fun createInstance(
            context: android.content.Context,
            cameraXConfig: androidx.camera.core.CameraXConfig? = null
        ): LifecycleCameraProvider {
            // If initialisation fails, await throws that failure out of this suspend call.
            return createInstanceAsync(context, cameraXConfig).await()
        }

        @JvmStatic
        @JvmOverloads
        fun createInstanceAsync(
            context: android.content.Context,
            cameraXConfig: androidx.camera.core.CameraXConfig? = null
        ): com.google.common.util.concurrent.ListenableFuture<LifecycleCameraProvider> {
            // A null context from a Java caller fails here with NullPointerException, before any
            // initialisation starts.
            androidx.core.util.Preconditions.checkNotNull(context)
            val lifecycleCameraProvider = androidx.camera.lifecycle.LifecycleCameraProviderImpl()
            // Once initialisation finishes, the future yields the provider itself
            val toProvider: (Void?) -> LifecycleCameraProvider = { lifecycleCameraProvider }
            // directExecutor runs the mapping on whatever thread completes initialisation, which
            // is enough because the mapping only returns a captured reference. A failed
            // initialisation reaches the returned future without toProvider being called.
            return androidx.camera.core.impl.utils.futures.Futures
                .transform(
                    lifecycleCameraProvider.initAsync(context, cameraXConfig),
                    toProvider,
                    androidx.camera.core.impl.utils.executor.CameraXExecutors
                        .directExecutor()
                )
        }
    }
}
