package app.spay;

/**
 * What a user did on a wallet screen, sent to its view model (the confirm button's DefaultSink).
 */
public interface ScreenBase {
}
