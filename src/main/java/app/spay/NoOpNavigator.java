/*
 * Shared singleton Navigator3 implementation that declares no members of its own.
 */
package app.spay;

public final class NoOpNavigator implements Navigator3 {
    public static final NoOpNavigator INSTANCE = new NoOpNavigator();
}
