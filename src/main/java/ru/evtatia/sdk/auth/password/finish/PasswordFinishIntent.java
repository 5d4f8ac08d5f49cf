package ru.evtatia.sdk.auth.password.finish;

/**
 * Abstract base of the password finish screen's states: {@link Loaded} or {@link Reset}.
 */
public abstract class PasswordFinishIntent {

    /** The finish screen is shown. */
    public static final class Loaded extends PasswordFinishIntent {
        public static final Loaded INSTANCE = new Loaded();

        private Loaded() {
        }
    }

    /** The screen is blank while sign-in runs again. */
    public static final class Reset extends PasswordFinishIntent {
        public static final Reset INSTANCE = new Reset();

        private Reset() {
        }
    }
}
