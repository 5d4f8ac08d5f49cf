/*
 * Rescans displays, then, on API 35 or newer, launches a DetectionTask in the display helper's
 * host scope, but only if DETECT_SCREEN_RECORDING is granted.
 */
package ru.fp.sdk.corext

import android.os.Build
import androidx.core.content.ContextCompat

internal class ScreenRecordingCheckJob(
    private val owner: DisplayTracker,
) {
    suspend fun run() {
        owner.scanDisplays()
        val displayHelper = owner.displayHelper
        val application = (owner.contextHolder as ProcessStateChecker).appContext
        // 0 equals PackageManager.PERMISSION_GRANTED.
        if (Build.VERSION.SDK_INT >= 35 && ContextCompat.checkSelfPermission(
                application,
                "android.permission.DETECT_SCREEN_RECORDING"
            ) == 0
        ) {
            (displayHelper.host as ScopeImpl).launch(DetectionTask(displayHelper, application))
        }
    }
}
