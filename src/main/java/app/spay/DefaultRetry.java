/*
 * Single shared instance of an AbstractSpayModel subclass that adds no members.
 */
package app.spay;

public final class DefaultRetry extends AbstractSpayModel {
    public static final DefaultRetry INSTANCE = new DefaultRetry();
}
