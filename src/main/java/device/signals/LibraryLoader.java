/*
 * Loading this class runs LocationUtil.loadLibrary once, in its static initializer.
 */
package device.signals;

public final class LibraryLoader {
    static {
        LocationUtil.loadLibrary(new byte[]{});
    }
}
