/*
 * Shared singleton of AuthResultBase with no state of its own.
 */
package app.spay;

public final class DefaultAuthResult extends AuthResultBase {
    public static final DefaultAuthResult INSTANCE = new DefaultAuthResult();
}
