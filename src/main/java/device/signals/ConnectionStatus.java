package device.signals;

/** How a cell serves the device: not at all, as the serving cell, or as a secondary one. */
public enum ConnectionStatus {
    None, Primary, Secondary
}
