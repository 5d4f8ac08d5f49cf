package app.spay;

/**
 * Base of the loading screens' states.
 */
public abstract class AbstractSpayScreen {
}
