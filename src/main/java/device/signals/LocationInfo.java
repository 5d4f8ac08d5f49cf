/*
 * Supplies a coordinate string taken from the last known location when fine-location permission is
 * held, and stores it through the inherited cached-value methods. The ComponentStore passed in is
 * what getProvider returns.
 */
package device.signals;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import java.io.Serializable;

import zone.bi.mobile.fingerprint.api.FingerprintConfig;
import zone.bi.mobile.fingerprint.api.e;

public final class LocationInfo extends ConfigContinuation implements ComponentAccessor {
	public final Context context;
	public final ComponentStore componentStore;
	public final LocationManager locationManager;
	public final FingerprintConfig fingerprintConfig;

	public LocationInfo(Context context, ComponentStore statesHolder, LocationManager locationManager, FingerprintConfig fingerprintConfig) {
		super(e.U);
		this.context = context;
		this.componentStore = statesHolder;
		this.locationManager = locationManager;
		this.fingerprintConfig = fingerprintConfig;
	}

	@Override
	public final ComponentStore getProvider() {
		return componentStore;
	}

	@Override
	public final Serializable collect() {
		// A cached value wins only while there is no LocationManager or location is off. With
		// location on, a fresh reading is taken and replaces it.
		String lastGeoCoordinate = (String) getCachedValue(fingerprintConfig.cachePolicy);
		if (lastGeoCoordinate != null && (this.locationManager == null || !LocationUtil.isLocationEnabled(this.locationManager))) {
			return lastGeoCoordinate;
		}

		// Each check below returns null, so with no usable cache the result is null when the
		// permission, the manager or a last known location is missing.
		if (!SignalUtils.hasPermission(this.context, "android.permission.ACCESS_FINE_LOCATION")) {
			androidx.room.h.h("permission ACCESS_FINE_LOCATION was not granted");
			return null;
		}

		if (this.locationManager == null) {
			androidx.room.h.h("mLocationManager == null");
			return null;
		}

		Location bestLocation = LocationUtil.getLastKnownLocation(this.locationManager);
		if (bestLocation == null) {
			androidx.room.h.h("bestLocation == null");
			return null;
		}

		// Only the latitude is formatted and cached, and the cache is written only on this
		// successful path.
		String formattedCoordinate = SignalUtils.formatCoordinate(bestLocation.getLatitude());
		setCachedValue(formattedCoordinate);

		return formattedCoordinate;
	}
}
