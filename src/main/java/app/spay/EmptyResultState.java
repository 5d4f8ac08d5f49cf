/*
 * ResultState subclass with no fields, shared through one static INSTANCE.
 */
package app.spay;

public final class EmptyResultState extends ResultState {

    public static final EmptyResultState INSTANCE = new EmptyResultState();

}
