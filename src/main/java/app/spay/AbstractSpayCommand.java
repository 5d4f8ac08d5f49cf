package app.spay;

/**
 * Base of the order screen's commands and banner states.
 */
public abstract class AbstractSpayCommand {
}
