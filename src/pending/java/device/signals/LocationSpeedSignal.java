package device.signals;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import java.io.Serializable;

import zone.bi.mobile.fingerprint.api.ApiEndpoints;
import zone.bi.mobile.fingerprint.api.StateCollector2;

public final class LocationSpeedSignal extends ConfigContinuation implements ComponentAccessor {
    public final Context context;
    public final LocationManager mLocationManager;
    public final ComponentStore mLockPinRegistry;
    public final StateCollector2 mSettingsBlockList;

    public LocationSpeedSignal(Context context, ComponentStore componentStore, LocationManager locationManager, StateCollector2 stateCollector2) {
        super(ApiEndpoints.LocationSpeed);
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
        String stored = (String) getStoredValue(this.mSettingsBlockList.maxAge);
        // the stored value is reused unless a newer location is available
        if (stored == null || (this.mLocationManager != null && LocationUtil.hasNewLocation(this.mLocationManager))) {
            if (!PermissionUtil.hasPermission(this.context, "android.permission.ACCESS_FINE_LOCATION")) {
                androidx.media3.database.a.j("permission ACCESS_FINE_LOCATION was not granted");
                return null;
            } else if (this.mLocationManager == null) {
                androidx.media3.database.a.j("mLocationManager == null");
                return null;
            } else {
                Location location = LocationUtil.getBestLocation(this.mLocationManager);
                if (location == null) {
                    androidx.media3.database.a.j("bestLocation == null");
                    return null;
                }
                String speed = Double.toString(location.getSpeed());
                storeValue(speed);
                return speed;
            }
        } else {
            return stored;
        }
    }
}
