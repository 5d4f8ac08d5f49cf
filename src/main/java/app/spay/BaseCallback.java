package app.spay;

/**
 * Base of the screens' and dialogs' callbacks.
 */
public interface BaseCallback {
}
