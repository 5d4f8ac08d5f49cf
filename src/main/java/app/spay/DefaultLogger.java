/*
 * Single shared instance of a BaseState subclass that adds no members.
 */
package app.spay;

public final class DefaultLogger extends BaseState {
    public static final DefaultLogger INSTANCE = new DefaultLogger();
}
