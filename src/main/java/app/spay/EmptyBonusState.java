package app.spay;

/**
 * Singleton AbstractSpayModel subtype, shared through INSTANCE.
 */
public final class EmptyBonusState extends AbstractSpayModel {
    public static final EmptyBonusState INSTANCE = new EmptyBonusState();
}
