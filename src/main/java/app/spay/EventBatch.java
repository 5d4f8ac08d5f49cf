/*
 * EventMarker with no state, shared through one static INSTANCE.
 */
package app.spay;

public final class EventBatch implements EventMarker {

    public static final EventBatch INSTANCE = new EventBatch();

}
