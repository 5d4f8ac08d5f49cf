/*
 * Empty abstract base type that declares no members.
 */
package app.spay;

public abstract class BaseSdkModule {
}
