package ru.fp.sdk.corext

import android.content.Context
import android.os.Build
import android.view.WindowManager
import java.util.concurrent.CancellationException
import java.util.function.Consumer
import kotlin.text.Charsets
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Tracks the screen-recording state reported by WindowManager and passes changes to the service. */
public class ScreenRecordingDetector(
    private val host: ProcessScope,
    private val service: SyncController,
) {
    /**
     * Null means no state reported yet, so the first report always differs and is always emitted.
     */
    private val recordingState = MutableStateFlow<Boolean?>(null)
    /**
     * Non-null marks a registered callback and is the handle needed later for removal.
     */
    private val callbackHolder = MutableStateFlow<Consumer<Int>?>(null)
    /**
     * Serialises register and unregister so a callback is never added twice or removed
     * mid-registration.
     */
    private val lock = Mutex()

    /**
     * Registers a screen recording callback to track recording state.
     *
     * @param context Context for accessing WindowManager.
     */
    public suspend fun registerCallback(context: Context): Unit = lock.withLock {
        // The screen-recording callback API exists only from Android 15; on older versions this
        // does nothing and the state stays null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // Already registered, so a repeat call is a no-op.
            if (callbackHolder.value != null) {
                return
            }
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
                ?: return

            val callback = Consumer<Int> { state ->
                updateRecordingState(state, isInitial = false)
            }

            runCatching {
                // The callback is stored only after the add succeeds, so a failed add leaves the
                // holder null and a later call can retry.
                val initialState = windowManager.addScreenRecordingCallback(context.mainExecutor, callback)
                callbackHolder.value = callback
                updateRecordingState(initialState, isInitial = true)
            }.onFailure { error ->
                if (error is CancellationException) throw error
                // Each text is stored as bytes mixed with padding; the skip list gives the padding after each kept byte.
                val firstLogBytes = byteArrayOf(
                    78, 51, 120, 115, 56, 101, -55, -111, 119, -44, -52, -46, -33, 65, -29,
                    -18, -74, -81, 112, -40, 65, 105, 84, 109, 68, -109, -124, -126, -27, 105, -74,
                    -121, -72, 115, 6, -6, 37, 112, -82, 56, 108, 0, 0, 97, 7, 115, 121, 85, 19, 87,
                    -45, 69, -102, 111, -94, 85, 114, 6, -91, 45, 63, 107, -10, -54, 101, 69, 5,
                    -27, 55, 114, -124, 123, -112, -100,
                )
                // Each kept byte advances the index by one plus the next skip: index 0 is kept,
                // then 5, then 8.
                val firstLogSkips = listOf(4, 2, 4, 4, 2, 2, 4, 3, 3, 2, 2, 2, 2, 3, 2, 4, 2, 4, 4)
                val firstLogList = ArrayList<Byte>()
                var firstIndex = 0
                var firstSkipIndex = 0
                // After the skip list runs out, every remaining byte up to the end is kept.
                while (firstIndex < 74) {
                    firstLogList.add(firstLogBytes[firstIndex])
                    firstIndex++
                    if (firstSkipIndex < firstLogSkips.size) {
                        firstIndex += firstLogSkips[firstSkipIndex]
                        firstSkipIndex++
                    }
                }
                val firstLogText = String(firstLogList.toByteArray(), Charsets.UTF_8)

                val secondLogBytes = byteArrayOf(
                    70, 119, -58, 97, 16, -121, -12, -84, 105, 0, 63, 123, 27, 108, -91, -41,
                    101, -58, 101, -108, 100, -8, -70, -16, 32, 0, -33, 10, 116, 117, 46, -122, 60,
                    111, 22, -5, 46, 32, -4, -70, -16, -64, 114, -62, -21, 116, 57, 101, 90, 126,
                    111, 29, 103, 46, -28, 3, 105, 80, 43, -112, 35, 115, -121, -34, 6, 116, -91,
                    -97, 73, 101, 27, -115, 114, 52, 48, 74, 96, 32, -89, -90, 115, 74, -50, 118,
                    99, -14, -111, 114, -27, -71, 66, 101, 93, 42, 44, 101, -29, -8, -77, 110, 22,
                    88, 32, -66, -56, 114, -127, -102, 46, -96, 101, -51, 15, 99, 38, 122, -126,
                    111, 102, -36, 114, -62, 58, -57, -62, 100, -87, -32, 123, -72, 105, 6, -102,
                    14, 110, 11, 119, -3, 121, 103, -123, -35, -80, 125, 32, 26, -103, 99, -2, -83,
                    -52, 97, 89, -120, 108, 89, 59, 10, 108, -42, -84, -113, 98, -13, -75, -78, -74,
                    97, 61, 91, -88, 99, 10, 9, -6, -71, 107, -9, -61, 87, -35,
                )
                val secondLogSkips = listOf(
                    2, 4, 4, 2, 3, 3, 3, 4, 3, 4, 4, 4, 3, 4, 3, 3, 2, 4, 2, 3, 2, 3,
                    3, 3, 2, 2, 4, 2, 3, 2, 4, 4, 3, 4, 4, 2, 3, 2, 3, 3, 4, 3, 4, 4,
                )
                val secondLogList = ArrayList<Byte>()
                var secondIndex = 0
                var secondSkipIndex = 0
                while (secondIndex < 181) {
                    secondLogList.add(secondLogBytes[secondIndex])
                    secondIndex++
                    if (secondSkipIndex < secondLogSkips.size) {
                        secondIndex += secondLogSkips[secondSkipIndex]
                        secondSkipIndex++
                    }
                }
                val secondLogText = String(secondLogList.toByteArray(), Charsets.UTF_8)

                ErrorLogger.logError(firstLogText, secondLogText, error, false)
            }
        }
    }

    /**
     * Updates the recording state if it has changed.
     *
     * @param state The screen recording state from WindowManager constants.
     * @param isInitial If true, emits initial state; if false, emits change event.
     */
    private fun updateRecordingState(state: Int, isInitial: Boolean) {
        // Only the visible state counts as recording; any other value, including an unknown one,
        // is false.
        val isRecording =
            (state == WindowManager.SCREEN_RECORDING_STATE_VISIBLE)

        // Store the new value and keep the previous one
        val currentValue = recordingState.getAndUpdate { isRecording }

        // State has changed, emit the event
        if (currentValue != isRecording) {
            // The registration-time report and later changes produce different event types.
            val recordingEvent = if (isInitial) {
                TimedFlag(isRecording)
            } else {
                TimedFlag2(isRecording)
            }
            // Emission runs on the service scope, so the callback itself never suspends.
            Launcher.launch(
                service.scope, forceCommitFocus = true
            ) { service.emitClaimState(recordingEvent) }
        }
    }

    /** Unregisters the current screen recording callback. */
    public suspend fun unregisterCallback(context: Context): Unit = lock.withLock {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // Nothing registered, so there is nothing to remove.
            val callback = callbackHolder.value ?: return
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
                ?: return
            windowManager.removeScreenRecordingCallback(callback)
            // Cleared only after removal succeeds. The recording state is not reset, so after
            // re-registering, an unchanged state emits nothing.
            callbackHolder.value = null
        }
    }
}
