/*
 * Interface extending ScreenBase and adding no members of its own.
 */
package app.spay;

public interface ScreenContract extends ScreenBase {
}
