/*
 * Keeps one shared instance in INSTANCE and declares nothing further.
 */
package app.spay;

public final class SpayStateSuccess extends BaseHandler {
    public static final SpayStateSuccess INSTANCE = new SpayStateSuccess();
}
