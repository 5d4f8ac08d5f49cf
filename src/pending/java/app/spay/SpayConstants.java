package app.spay;

/**
 * Interface fields are implicitly public static final, so defaults is one shared instance.
 */
public interface SpayConstants {
    DefaultSpayConstants defaults = DefaultSpayConstants.INSTANCE;
}
