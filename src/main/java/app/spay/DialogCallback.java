package app.spay;

/**
 * Interface extending BaseCallback that adds no methods.
 */
public interface DialogCallback extends BaseCallback {
}
