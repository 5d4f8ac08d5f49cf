package app.spay;

/**
 * Empty base type; subclasses add any state, and DefaultBaseState adds none.
 */
public abstract class BaseState {
}
