/*
 * Stateless BaseState2 subclass, shared as one static INSTANCE.
 */
package app.spay;

public final class DefaultState extends BaseState2 {

    public static final DefaultState INSTANCE = new DefaultState();

}
