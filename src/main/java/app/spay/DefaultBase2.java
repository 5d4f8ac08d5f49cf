/*
 * Single shared Base2 instance, created once when the class is loaded.
 */
package app.spay;

public final class DefaultBase2 extends Base2 {
   public static final DefaultBase2 INSTANCE = new DefaultBase2();
}
