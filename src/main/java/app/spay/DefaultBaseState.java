/*
 * Stateless BaseState subclass, shared as one static INSTANCE.
 */
package app.spay;

public final class DefaultBaseState extends BaseState {

    public static final DefaultBaseState INSTANCE = new DefaultBaseState();

}
