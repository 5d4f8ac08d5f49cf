/*
 * Process-wide holder for a LocationService set at runtime and for one LocationHeaderManager built
 * lazily.
 */
package ru.evtatia.sdk.auth

import ru.evtatia.sdk.auth.location.LocationHeaderManager
import ru.evtatia.sdk.auth.location.LocationHeaderManagerImpl

/**
 * Holds the location service and provides the location header manager.
 */
internal object LocationProvider {

    /**
     * Built on the first request, and the same instance is returned afterwards.
     */
    private val headerManager: LocationHeaderManager by lazy {
        LocationHeaderManagerImpl()
    }

    /**
     * Null until initLocationService runs; a later call replaces the stored service.
     */
    internal var locationService: LocationService? = null
        private set

    internal fun initLocationService(locationService: LocationService) {
        this.locationService = locationService
    }

    internal fun provideLocationHeaderManager(): LocationHeaderManager {
        return headerManager
    }
}
