package app.signals;

import android.content.Context;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.List;

import device.signals.CellRecord;

public final class CellularTypeSignal extends CellularSignalBase
{
  
  public CellularTypeSignal(Context context, ValueStore AdditionalInfoSource, CellularSource cellularSource,
                            RegistryHandle AdService)
  {
    super(context, zone.bi.mobile.fingerprint.api.e.AgentSignalTypeCellular, AdditionalInfoSource, cellularSource, AdService);
  }
  
  @Nullable
  @Override
  public final Serializable collect()
  {
    // collectCellInfos must not return null. Only the first entry's type is used.
    List cellularInfos = collectCellInfos();
    if (!cellularInfos.isEmpty()) {
      return ((CellRecord)cellularInfos.get(0)).radioType;
    }
    // An empty cell list yields null.
    androidx.room.h.h("Could not get the cell type of the network");
    return null;
  }
}
