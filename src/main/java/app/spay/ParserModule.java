package app.spay;

/**
 * Empty class; AuthStateFactory reads one from its parser factory's holder field.
 */
public final class ParserModule {
}
