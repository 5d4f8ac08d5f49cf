/*
 * Single shared instance of a BaseEvent subclass that adds no members.
 */
package app.spay;

public final class DefaultSchedule extends BaseEvent {
    public static final DefaultSchedule INSTANCE = new DefaultSchedule();
}
