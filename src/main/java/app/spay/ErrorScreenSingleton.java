package app.spay;

/**
 * Shared single instance; it adds nothing to ScreenStateBase.
 */
public final class ErrorScreenSingleton extends ScreenStateBase {
    public static final ErrorScreenSingleton INSTANCE = new ErrorScreenSingleton();
}
