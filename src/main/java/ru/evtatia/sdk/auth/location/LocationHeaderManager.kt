package ru.evtatia.sdk.auth.location

/**
 * Gives the X-Geolocation header value that some sign-in calls send.
 */
internal interface LocationHeaderManager {
    fun getLocationHeader(): String

    fun getLatestLocation(): String
}

/**
 * Keeps the last location a location service reported; the header is empty until one arrives.
 */
internal class LocationHeaderManagerImpl : LocationHeaderManager {
    @Volatile
    private var location: String = ""

    fun updateLocation(latitude: Double, longitude: Double) {
        location = "lat=$latitude;lon=$longitude"
    }

    override fun getLocationHeader(): String = location

    override fun getLatestLocation(): String = location
}
