/*
 * AbstractSpayBase subclass with no fields, shared through one static INSTANCE.
 */
package app.spay;

public final class EmptySpayBaseState extends AbstractSpayBase {

    public static final EmptySpayBaseState INSTANCE = new EmptySpayBaseState();

}
