package device.signals;

import android.location.LocationManager;
import android.location.Location;

import app.signals.DisplayMetricsSystem;

/**
 * Location helpers of the device signals.
 */
public final class LocationUtil {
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
