/*
 * AbstractSpayModel subclass with no fields, shared through one static INSTANCE.
 */
package app.spay;

public final class EmptySpayModelState extends AbstractSpayModel {

    public static final EmptySpayModelState INSTANCE = new EmptySpayModelState();

}
