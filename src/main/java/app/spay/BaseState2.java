package app.spay;

/**
 * Empty abstract subtype of BaseSpayModule that adds no members.
 */
public abstract class BaseState2 extends BaseSpayModule {
}
