package app.signals;

import java.util.List;

import device.signals.CellInfoCollector;

/** Where the cellular signals read the cells the device sees. */
public final class CellularSource {
    public final CellInfoCollector collector;

    public CellularSource(CellInfoCollector collector) {
        this.collector = collector;
    }

    public final List cells() {
        return collector.collectCellInfo();
    }
}
