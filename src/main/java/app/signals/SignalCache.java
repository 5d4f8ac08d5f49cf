package app.signals;

/**
 * The value store that all collectors of one factory share.
 */
public final class SignalCache extends ValueStore {
}
