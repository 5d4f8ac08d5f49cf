/*
 * Interface with one method, reporting whether the implementer is enabled.
 */
package app.spay;

public interface Enabledable {
    boolean isEnabled();
}
