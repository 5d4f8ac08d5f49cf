package app.signals;

/**
 * Runtime permissions the signals need.
 */
public enum Permission {
    READ_PHONE_STATE("android.permission.READ_PHONE_STATE"),
    ACCESS_COARSE_LOCATION("android.permission.ACCESS_COARSE_LOCATION");

    public final String permission;

    Permission(String permission) {
        this.permission = permission;
    }
}
