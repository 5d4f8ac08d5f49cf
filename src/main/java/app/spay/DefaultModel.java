package app.spay;

/**
 * Shared single instance; it adds nothing to BaseModel.
 */
public final class DefaultModel extends BaseModel {
    public static final DefaultModel INSTANCE = new DefaultModel();
}
