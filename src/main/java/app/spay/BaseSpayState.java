package app.spay;

/**
 * Base of the states the SDK's stores hold.
 */
public abstract class BaseSpayState {
}
