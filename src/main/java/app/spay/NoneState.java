/*
 * Single shared instance of a BaseHandler subclass that adds no members.
 */
package app.spay;

public final class NoneState extends BaseHandler {
    public static final NoneState INSTANCE = new NoneState();
}
