package app.spay;

/**
 * The key a feature switch is asked with (for pay in parts: who selects it, SelectionSource).
 */
public interface FlagKey {
}
