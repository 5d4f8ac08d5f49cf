/*
 * Coroutine body that looks up one display by its id and passes it to the tracker's
 * onDisplayAdded; it does nothing when the tracker has no display manager.
 */
package ru.fp.sdk.corext

import kotlinx.coroutines.CoroutineScope

internal class DisplayCollector constructor(
    private val displayHolder: DisplayTracker,
    private val displayId: Int,
) : suspend (CoroutineScope) -> Unit {
    public override suspend operator fun invoke(scope: CoroutineScope) {
        val displayManager = displayHolder.getDisplayManager()
        if (displayManager == null) {
            return
        }
        val display = displayManager.getDisplay(displayId)
        displayHolder.onDisplayAdded(displayId = displayId, display = display)
    }
}
