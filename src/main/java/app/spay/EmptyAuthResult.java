/*
 * AuthResultBase subclass with no fields, shared through one static INSTANCE.
 */
package app.spay;

public final class EmptyAuthResult extends AuthResultBase {

    public static final EmptyAuthResult INSTANCE = new EmptyAuthResult();

}
