/*
 * Empty abstract layer over AuthResultBase that adds no members.
 */
package app.spay;

public abstract class BaseSpayModule extends AuthResultBase {
}
