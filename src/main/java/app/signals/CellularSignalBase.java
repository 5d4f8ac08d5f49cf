package app.signals;

import android.content.Context;

import java.util.List;

/** A signal read from the cells the device sees, keeping its last value in a store. */
public abstract class CellularSignalBase extends BaseSignal implements SourcedSignal {
    public final Context context;
    public final ValueStore source;
    public final CellularSource cellularSource;
    public final RegistryHandle registry;

    public CellularSignalBase(Context context, zone.bi.mobile.fingerprint.api.e type, ValueStore source,
                              CellularSource cellularSource, RegistryHandle registry) {
        super(type);
        this.context = context;
        this.source = source;
        this.cellularSource = cellularSource;
        this.registry = registry;
    }

    @Override
    public ValueStore getSource() {
        return source;
    }

    /** The cells seen now, the serving ones first as the reader lists them; never null. */
    public final List collectCellInfos() {
        return cellularSource.cells();
    }
}
