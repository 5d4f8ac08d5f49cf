/*
 * Suspending task that hands its single location to the tracker as a one-element list.
 */
package ru.fp.sdk.corext

import android.location.Location

internal class LocationReport(
    private val sink: LocationTracker,
    private val location: Location
) {
    public suspend fun run() {
        sink.processLocations(listOf(location))
    }
}
