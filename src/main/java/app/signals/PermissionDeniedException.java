package app.signals;

/**
 * Thrown by a signal whose permission is not granted.
 */
public final class PermissionDeniedException extends Exception {
    public final Permission permission;

    public PermissionDeniedException(Permission permission) {
        super("permission " + permission.name() + " was not granted");
        this.permission = permission;
    }
}
