package app.signals;

import android.location.Location;
import android.location.LocationManager;

import zone.bi.mobile.fingerprint.api.FingerprintConfig;

/**
 * Location helpers of the signals and the collectors' default parameters.
 */
public final class DisplayMetricsSystem {
    // Stored location values are served for a minute unless a location is at hand.
    public static final long DEFAULT_CACHE_POLICY = 60000L;

    // The switch table of the display types' ordinals, which OrdinalMap and OrdinalMap2 copy from.
    public static final int[] typeOrdinals = new int[6];

    public static CollectorParams createParams() {
        return new CollectorParams(new FingerprintConfig(DEFAULT_CACHE_POLICY));
    }

    // True when an enabled provider holds a location fix.
    public static boolean areCoordinatesSpecified(LocationManager locationManager) {
        return getBestLocation(locationManager) != null;
    }

    // The newest last-known fix of the enabled providers; the more accurate one on a tie.
    public static Location getBestLocation(LocationManager locationManager) {
        Location best = null;
        for (String provider : locationManager.getProviders(true)) {
            Location location;
            try {
                location = locationManager.getLastKnownLocation(provider);
            } catch (SecurityException e) {
                continue;
            }
            if (location == null) {
                continue;
            }
            if (best == null || location.getTime() > best.getTime()
                    || (location.getTime() == best.getTime() && location.getAccuracy() < best.getAccuracy())) {
                best = location;
            }
        }
        return best;
    }
}
