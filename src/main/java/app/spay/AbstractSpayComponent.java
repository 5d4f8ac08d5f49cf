/*
 * Declares an empty abstract base type with no fields or methods.
 */
package app.spay;

public abstract class AbstractSpayComponent {
}
