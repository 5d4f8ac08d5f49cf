package app.spay;

/**
 * Empty base type of a step's state; subclasses add any state, and DefaultBaseState adds none. A
 * step's error state that a screen shows is the session's module (the pay-with-binding error).
 */
public abstract class BaseState extends BaseSpayModule {
}
