package app.spay;

/**
 * Stateless AbstractSpayCommand subtype reached through one shared INSTANCE; it adds no members.
 */
public final class EmptySession extends AbstractSpayCommand {
    public static final EmptySession INSTANCE = new EmptySession();
}
