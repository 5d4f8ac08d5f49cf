/*
 * DialogCallback implementation with no members, shared through INSTANCE.
 */
package app.spay;

public final class NoOpDialogCallback implements DialogCallback {
    public static final NoOpDialogCallback INSTANCE = new NoOpDialogCallback();
}
