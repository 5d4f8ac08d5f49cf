package app.spay;

/**
 * Empty interface; NavigatorImpl is a singleton implementation of it.
 */
public interface Navigator3 {
}
