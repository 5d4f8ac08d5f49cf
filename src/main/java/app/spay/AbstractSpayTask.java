package app.spay;

/**
 * Base of the SDK's background task kinds; the kinds are shared singletons.
 */
public abstract class AbstractSpayTask {
}
