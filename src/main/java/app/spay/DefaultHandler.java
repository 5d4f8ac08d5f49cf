/*
 * Single shared BaseHandler instance, created once when the class is loaded.
 */
package app.spay;

public final class DefaultHandler extends BaseHandler {
   public static final DefaultHandler INSTANCE = new DefaultHandler();
}
