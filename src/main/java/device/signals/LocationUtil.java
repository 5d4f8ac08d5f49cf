package device.signals;

import android.location.LocationManager;
import android.location.Location;

import app.signals.DisplayMetricsSystem;
import app.signals.Permission;

import java.util.Arrays;
import java.util.HashSet;

/**
 * Location helpers of the device signals.
 */
public final class LocationUtil {
    /**
     * Loads the collectors' native library, whose name comes encoded. That library is outside
     * code: this stand-in loads nothing, so the Java side runs without it.
     */
    public static void loadLibrary(byte[] encodedName) {
    }

    /** The permissions as a set. */
    public static HashSet<Permission> setOf(Permission[] permissions) {
        return new HashSet<>(Arrays.asList(permissions));
    }

    public static boolean hasNewLocation(LocationManager locationManager) {
        return DisplayMetricsSystem.areCoordinatesSpecified(locationManager);
    }

    public static boolean isLocationEnabled(LocationManager locationManager) {
        return DisplayMetricsSystem.areCoordinatesSpecified(locationManager);
    }

    public static Location getBestLocation(LocationManager locationManager) {
        return DisplayMetricsSystem.getBestLocation(locationManager);
    }

    public static Location getLastKnownLocation(LocationManager locationManager) {
        return DisplayMetricsSystem.getBestLocation(locationManager);
    }
}
