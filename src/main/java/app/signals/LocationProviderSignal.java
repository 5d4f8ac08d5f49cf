package app.signals;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;

public final class LocationProviderSignal extends BaseSignal implements SourcedSignal
{
  /**
   * The cached value is returned unless a location manager exists and reports coordinates
   * specified.
   */
  public final ValueStore source;
  public final LocationManager locationManager;
  public final @NonNull Context context;

  public final zone.bi.mobile.fingerprint.api.FingerprintConfig settings;

  public LocationProviderSignal(@NonNull Context context, ValueStore source, LocationManager locationManager, zone.bi.mobile.fingerprint.api.FingerprintConfig settings)
  {
    super(zone.bi.mobile.fingerprint.api.e.V);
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
    String cachedValue = (String) getCachedValue(settings.cachePolicy);
    // In that case the cache is skipped, and a failed fresh lookup returns null rather than the
    // cached value.
    if (cachedValue != null && (locationManager == null || !DisplayMetricsSystem.areCoordinatesSpecified(this.locationManager)))
    {
      return cachedValue;
    }
    if (SignalUtils.hasPermission(this.context, "android.permission.ACCESS_FINE_LOCATION"))
    {
      if (this.locationManager != null)
      {
        Location location = DisplayMetricsSystem.getBestLocation(this.locationManager);
        if (location != null)
        {
          String provider = location.getProvider();
          // A fix with no provider name still yields a non-null value, "undefined", so it gets
          // cached.
          String result = (provider == null) ? "undefined" : provider;
          // The value is stored before it is returned, so later calls can be served from the
          // cache.
          store(result);
          return result;
        }
        androidx.room.h.h("bestLocation == null");
      }
      else
      {
        androidx.room.h.h("mLocationManager == null");
      }
    }
    else
    {
      androidx.room.h.h("permission ACCESS_FINE_LOCATION was not granted");
    }
    return null;
  }
}
