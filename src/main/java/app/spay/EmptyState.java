/*
 * Single shared instance of a Base2 subclass that adds no members.
 */
package app.spay;

public final class EmptyState extends Base2 {
    public static final EmptyState INSTANCE = new EmptyState();
}
