/*
 * Has no fields or methods beyond a constructor that takes a SpayConfigHolder.
 */
package app.spay;

public final class ConfigHolderWrapper {
    public ConfigHolderWrapper(SpayConfigHolder spayConfigHolder) {
    }
}
