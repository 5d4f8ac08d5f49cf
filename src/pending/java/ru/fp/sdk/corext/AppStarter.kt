package ru.fp.sdk.corext

import android.content.Context
import android.location.LocationManager
import androidx.core.content.ContextCompat
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex

internal class AppStarter constructor(
    private val stateOwner: SyncController,
    private val contextHolder: Environment2,
    private val permissions: Tag2,
    private val context: ProcessScope,
    private val settings: Tag3,
    private val scheduler: FlowHolder,
) : Releasable {
    private val stateFlow = MutableStateFlow<FlagTriple?>(value = null)

    private val updateMutex = Mutex()

    /**
     * The Timeout is built by DefaultDelayFactory on the first refresh.
     */
    private val lazyDelegate: Lazy<Timeout> =
        lazy(initializer = DefaultDelayFactory)

    /**
     * Publishes location permission and GPS flags, but only when they changed since the last
     * refresh.
     */
    public suspend fun refreshLocation() {
        val current = lazyDelegate.value
        val mutex = updateMutex
        // Only one refresh at a time; a concurrent call is skipped.
        if (!current.busy.compareAndSet(expect = false, update = true)) {
            // This early return is outside the try, so the busy flag stays owned by the running
            // call.
            return
        }

        try {
            // Throttled: runs only after the timeout since the last run has passed.
            if (System.currentTimeMillis() - (current.lastRunMs.value as Number).toLong() <= current.timeoutMs) {
                return
            }
            // Stamped as the run starts, so a skipped call leaves the deadline alone, while a run
            // that fails or returns early still counts.
            current.lastRunMs.value = System.currentTimeMillis()

            mutex.lock(owner = null)
            try {
                val lm: LocationManager? = getLocationManager()
                if (lm == null) {
                    // With no location service nothing is published, but the run time is already
                    // stamped.
                    return
                }
                val ctx: Context = (contextHolder as ProcessStateChecker).appContext
                val gpsOn: Boolean = lm.isProviderEnabled("gps")
                val newTriple: FlagTriple =
                    FlagTriple(
                        coarseGranted =
                            ContextCompat
                                .checkSelfPermission(ctx, "android.permission.ACCESS_COARSE_LOCATION") ==
                                0,
                        fineGranted =
                            ContextCompat.checkSelfPermission(ctx, "android.permission.ACCESS_FINE_LOCATION") ==
                                0,
                        gpsEnabled = gpsOn,
                    )
                var oldTriple: FlagTriple? = null
                // The loop swaps in the new flags and captures the previous value in one atomic
                // step.
                while (true) {
                    oldTriple = stateFlow.value
                    if (stateFlow.compareAndSet(expect = oldTriple, update = newTriple)) break
                }
                // Unchanged flags submit nothing; the first refresh always submits, since the old
                // value is null.
                if (newTriple == oldTriple) {
                    return
                }
                val owner = stateOwner
                val pipeline = owner.pipeline
                Launcher.submit(
                    target = pipeline,
                    mutator = LocationUpdate(stateOwner = owner, triple = newTriple, dummyParam = null),
                )
            } finally {
                mutex.unlock(owner = null)
            }
        } finally {
            // Always runs, even on early return or exception, so the next call is not skipped as
            // concurrent.
            current.busy.value = false
        }
    }

    private fun getLocationManager(): LocationManager? {
        try {
            val ctx: Context = (contextHolder as ProcessStateChecker).appContext
            return ctx.getSystemService("location") as LocationManager?
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops; any other failure becomes
            // null.
            throw e
        } catch (th: Throwable) {
            return null
        }
    }

    /**
     * Returns at once; StartupLambda runs later on the scope.
     */
    public override fun release() {
        (context as ScopeImpl).launch(block = StartupLambda(manager = this))
    }
}
