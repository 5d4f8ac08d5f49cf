package app.spay;

/**
 * Declares nothing beyond BaseCallback.
 */
public interface ScreenCallback extends BaseCallback {
}
