package app.spay;

/**
 * Has no members; SdkComponent passes it to ScopedFactory, which gives the error mapper.
 */
public final class ErrorMapperModule {
}
