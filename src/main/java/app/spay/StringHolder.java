package app.spay;

/**
 * Mutable holder for one String value, which is null until assigned.
 */
public final class StringHolder {

    public String value;

}
