package app.spay;

/**
 * Abstract supertype with no members, so subclasses share only the common type.
 */
public abstract class BaseViewState {
}
