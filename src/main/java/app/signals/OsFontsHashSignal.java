package app.signals;

import androidx.annotation.Nullable;

import java.io.Serializable;

/**
 * This signal only serves a value already in the cache and never computes one itself.
 */
public final class OsFontsHashSignal extends BaseSignal implements SourcedSignal
{
  public final ValueStore source;
  
  public OsFontsHashSignal(ValueStore source)
  {
    super(zone.bi.mobile.fingerprint.api.e.OSFontsHash);
    this.source = source;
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
    Integer cachedValue = (Integer)getCachedValue(86313600000L);
    if (cachedValue != null) {
      return cachedValue;
    } else {
      // With nothing cached, the signal yields null.
      androidx.room.h.h("cachedValue == null");
    }
    return null;
  }
  
}
