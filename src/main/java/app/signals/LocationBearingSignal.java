package app.signals;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.Locale;

public final class LocationBearingSignal extends BaseSignal implements SourcedSignal
{
  public final ValueStore source;
  public final LocationManager locationManager;
  public final @NonNull Context context;

  public final zone.bi.mobile.fingerprint.api.FingerprintConfig settings;


  public LocationBearingSignal(@NonNull Context context, ValueStore source, LocationManager locationManager, zone.bi.mobile.fingerprint.api.FingerprintConfig settings)
  {
    super(zone.bi.mobile.fingerprint.api.e.Z);
    this.context = context;
    this.source = source;
    this.locationManager = locationManager;
    this.settings = settings;
  }
  
  @Override
  public final ValueStore getSource()
  {
    return source;
  }
  
  @Nullable
  @Override
  public final Serializable collect()
  {
    String cachedBearing = (String) getCachedValue(settings.cachePolicy);
    // The cached bearing is returned unless a location manager exists and reports coordinates
    // specified. In that case a failed fresh lookup returns null.
    if (cachedBearing != null && (locationManager == null || !DisplayMetricsSystem.areCoordinatesSpecified(this.locationManager)))
    {
      return cachedBearing;
    }
    if (SignalUtils.hasPermission(context, "android.permission.ACCESS_FINE_LOCATION"))
    {
      if (this.locationManager != null)
      {
        Location bestLocation = DisplayMetricsSystem.getBestLocation(this.locationManager);
        if (bestLocation != null)
        {
          // Locale.US keeps the decimal point as a dot on any device locale, so a bearing of 270
          // becomes "270.0", never "270,0".
          String bearing = String.format(Locale.US, "%.1f", bestLocation.getBearing());
          // The value is stored before it is returned, so later calls can be served from the
          // cache.
          store(bearing);
          return bearing;
        }
        androidx.room.h.h("bestLocation == null");
        return null;
      }
      androidx.room.h.h("mLocationManager == null");
      return null;
    }
    androidx.room.h.h("permission ACCESS_FINE_LOCATION was not granted");
    return null;
  }
}
