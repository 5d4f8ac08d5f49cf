/*
 * Shared ActionMarker instance that declares no members of its own.
 */
package app.spay;

public final class NoOpLogger implements ActionMarker {

    public static final NoOpLogger INSTANCE = new NoOpLogger();

}
