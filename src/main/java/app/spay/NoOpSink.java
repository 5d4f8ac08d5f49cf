/*
 * Shared ActionMarker singleton with no fields or methods of its own.
 */
package app.spay;

public final class NoOpSink implements ActionMarker {

    public static final NoOpSink INSTANCE = new NoOpSink();

}
