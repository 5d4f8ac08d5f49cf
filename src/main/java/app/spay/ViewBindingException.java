/*
 * Shared IllegalStateException instance, thrown by AmountCollector when the fragment's view
 * binding is null.
 */
package app.spay;

public final class ViewBindingException extends IllegalStateException {

    public static final ViewBindingException INSTANCE = new ViewBindingException();

    public ViewBindingException() {
        super("Trying to access viewBinding outside of lifecycle");
    }

}
