package ru.evtatia.sdk.auth.password.finish.presentation;

/**
 * What the password finish screen shows: {@link Blank} or {@link Content}.
 */
public abstract interface PasswordFinishUiState {

    /** Nothing is shown. */
    final class Blank implements PasswordFinishUiState {
        public static final Blank INSTANCE = new Blank();

        private Blank() {
        }
    }

    /** The finish message with its button. */
    final class Content implements PasswordFinishUiState {
        public static final Content INSTANCE = new Content();

        private Content() {
        }
    }
}
