package app.spay;

/**
 * Class with no members besides one shared static INSTANCE.
 */
public final class PlaceholderHolder {

    public static final PlaceholderHolder INSTANCE = new PlaceholderHolder();

}
