/*
 * Empty abstract base class that declares no members or behavior.
 */
package app.spay;

public abstract class BaseHolder {
}
