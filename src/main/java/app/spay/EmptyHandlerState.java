/*
 * BaseHandler subclass with no fields, shared through one static INSTANCE.
 */
package app.spay;

public final class EmptyHandlerState extends BaseHandler {

    public static final EmptyHandlerState INSTANCE = new EmptyHandlerState();

}
