/*
 * Wraps a string, passing it to the base constructor and keeping it in text.
 */
package app.spay;

public final class SpayTextAction extends WrapperBase {
    public final String text;

    public SpayTextAction(String str) {
        super(str);
        this.text = str;
    }
}
