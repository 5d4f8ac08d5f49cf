package app.spay;

/**
 * Base for error messages: a title string resource id and whether the message is cancelable.
 */
public abstract class ErrorMessageBase {
    public final boolean cancelable;
    public final int titleResId;

    public ErrorMessageBase(int titleResId, boolean cancelable) {
        this.titleResId = titleResId;
        this.cancelable = cancelable;
    }
}
