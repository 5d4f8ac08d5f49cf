package app.spay;

/**
 * Base of the screen flags (shown, secondary, error shown or cleared).
 */
public abstract class ScreenStateBase {
}
