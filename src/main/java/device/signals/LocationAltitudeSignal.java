/*
 * Reports the altitude of the best known location as a whole number in a string, kept through the
 * component store. The stored value is reused until LocationUtil sees a newer location. A new read
 * then checks permission, the manager and the location in turn. Any failure passes a message to
 * androidx.room.h.h and returns null without storing anything, so the next call tries again.
 */
package device.signals;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import java.io.Serializable;

import zone.bi.mobile.fingerprint.api.e;
import zone.bi.mobile.fingerprint.api.FingerprintConfig;

public final class LocationAltitudeSignal extends ConfigContinuation implements ComponentAccessor {
    public final Context context;
    public final LocationManager mLocationManager;
    public final ComponentStore mLockPinRegistry;
    public final FingerprintConfig mSettingsBlockList;

    public LocationAltitudeSignal(Context context, ComponentStore componentStore, LocationManager locationManager, FingerprintConfig stateCollector2) {
        super(e.LocationAltitude);
        this.context = context;
        this.mLockPinRegistry = componentStore;
        this.mLocationManager = locationManager;
        this.mSettingsBlockList = stateCollector2;
    }

    @Override
    public final ComponentStore getProvider() {
        return this.mLockPinRegistry;
    }

    @Override
    public final Serializable readValue() {
        String error;
        // The config's cachePolicy is passed to getStoredValue; a null result forces a new read.
        String value = (String) getStoredValue(this.mSettingsBlockList.cachePolicy);
        // the stored value is reused unless a newer location is available
        if (value == null || (this.mLocationManager != null && LocationUtil.hasNewLocation(this.mLocationManager))) {
            // Reached when nothing is stored or a newer location exists; when a value is stored
            // and the manager is null, the stored value is returned as is.
            if (!PermissionUtil.hasPermission(this.context, "android.permission.ACCESS_FINE_LOCATION")) {
                error = "permission ACCESS_FINE_LOCATION was not granted";
            } else if (this.mLocationManager == null) {
                error = "mLocationManager == null";
            } else {
                Location location = LocationUtil.getBestLocation(this.mLocationManager);
                if (location == null) {
                    error = "bestLocation == null";
                } else {
                    String altitude = Double.toString(location.getAltitude());
                    // keep only the whole part of the altitude
                    if (altitude.isEmpty() || !altitude.contains(".")) {
                        // Double.toString gives "NaN" or "Infinity" without a dot, and those
                        // become an empty string.
                        value = "";
                    } else {
                        // 46 is the char code of '.', so 123.75 gives "123" and -12.5 gives "-12".
                        value = altitude.substring(0, altitude.indexOf(46));
                    }
                    // Even an empty result is stored, so later calls reuse it until a newer
                    // location appears.
                    storeValue(value);
                    return value;
                }
            }
            androidx.room.h.h(error);
            return null;
        }
        return value;
    }
}
