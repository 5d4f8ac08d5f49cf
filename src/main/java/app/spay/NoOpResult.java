/*
 * Shared singleton AuthResultBase instance that declares no members.
 */
package app.spay;

public final class NoOpResult extends AuthResultBase {

    public static final NoOpResult INSTANCE = new NoOpResult();

}
