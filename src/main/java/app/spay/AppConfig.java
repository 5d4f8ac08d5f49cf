/*
 * Holds one shared instance and a mutable static version number that starts at 1.
 */
package app.spay;

public final class AppConfig {
    public static final AppConfig INSTANCE = new AppConfig();
    public static int version = 1;
}
