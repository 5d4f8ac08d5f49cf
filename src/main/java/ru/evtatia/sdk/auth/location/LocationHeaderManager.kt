package ru.evtatia.sdk.auth.location

/**
 * Gives the X-Geolocation header value that some sign-in calls send.
 */
internal interface LocationHeaderManager {
    fun getLocationHeader(): String

    fun getLatestLocation(): String

    /** The location as request headers; empty while no location is known or when not wanted. */
    fun getHeaders(withLocation: Boolean): Map<String, String>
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

    override fun getHeaders(withLocation: Boolean): Map<String, String> =
        if (withLocation && location.isNotEmpty()) mapOf("X-Geolocation" to location) else emptyMap()
}
