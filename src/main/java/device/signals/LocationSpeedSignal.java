/*
 * Reports the speed of the best known location as a string, kept through the component store. The
 * stored value is reused until LocationUtil reports a newer location. Missing permission, a null
 * manager or no best location each pass a message to androidx.room.h.h and return null without
 * storing, so the next call reads again.
 */
package device.signals;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import java.io.Serializable;

import zone.bi.mobile.fingerprint.api.e;
import zone.bi.mobile.fingerprint.api.FingerprintConfig;

public final class LocationSpeedSignal extends ConfigContinuation implements ComponentAccessor {
    public final Context context;
    public final LocationManager mLocationManager;
    public final ComponentStore mLockPinRegistry;
    public final FingerprintConfig mSettingsBlockList;

    public LocationSpeedSignal(Context context, ComponentStore componentStore, LocationManager locationManager, FingerprintConfig stateCollector2) {
        super(e.LocationSpeed);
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
        // The config's cachePolicy is passed to getStoredValue; a null result forces a new read,
        // and a stored value with a null manager is returned unchanged.
        String stored = (String) getStoredValue(this.mSettingsBlockList.cachePolicy);
        // the stored value is reused unless a newer location is available
        if (stored == null || (this.mLocationManager != null && LocationUtil.hasNewLocation(this.mLocationManager))) {
            if (!PermissionUtil.hasPermission(this.context, "android.permission.ACCESS_FINE_LOCATION")) {
                androidx.room.h.h("permission ACCESS_FINE_LOCATION was not granted");
                return null;
            } else if (this.mLocationManager == null) {
                androidx.room.h.h("mLocationManager == null");
                return null;
            } else {
                Location location = LocationUtil.getBestLocation(this.mLocationManager);
                if (location == null) {
                    androidx.room.h.h("bestLocation == null");
                    return null;
                }
                // getSpeed() is a float widened to double, so the text is not rounded: 1.5f gives
                // "1.5" but 0.1f gives "0.10000000149011612". Unlike altitude, the fraction is
                // kept.
                String speed = Double.toString(location.getSpeed());
                storeValue(speed);
                return speed;
            }
        } else {
            return stored;
        }
    }
}
