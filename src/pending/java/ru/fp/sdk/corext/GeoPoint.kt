/*
 * Holds a latitude and longitude tied to a source CurveObject, with value-based equality over all
 * three fields.
 */
package ru.fp.sdk.corext

import java.util.UUID

class GeoPoint(
    val source: CurveObject,
    val latitude: Double,
    val longitude: Double
) : EntryData {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GeoPoint) return false
        if (source != other.source) return false
        // compareTo makes NaN equal to NaN and 0.0 differ from -0.0, matching Double.hashCode
        // below.
        if (latitude.compareTo(other.latitude) != 0) return false
        if (longitude.compareTo(other.longitude) != 0) return false
        return true
    }

    override fun hashCode(): Int {
        var hash = source.hashCode()
        hash = 31 * hash + latitude.hashCode()
        hash = 31 * hash + longitude.hashCode()
        return hash
    }

    override fun toString(): String {
        // Returns a new random UUID on each call, so the text never repeats and shows no field
        // values.
        return UUID.randomUUID().toString()
    }
}
