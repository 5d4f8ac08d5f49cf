/*
 * Abstract base with no state or behavior of its own.
 */
package app.spay;

public abstract class BaseEmptyHolder {
    public BaseEmptyHolder() {
    }
}
