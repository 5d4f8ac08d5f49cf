/*
 * Offers one shared instance through INSTANCE and declares nothing else.
 */
package app.spay;

public final class SpayStateEmpty extends BaseEvent {
    public static final SpayStateEmpty INSTANCE = new SpayStateEmpty();
}
