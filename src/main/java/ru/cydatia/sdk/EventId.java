package ru.cydatia.sdk;

/**
 * The application's event id: a channel and its extended id.
 */
public final class EventId {
    public final String channel;
    public final String extended;

    public EventId(String channel, String extended) {
        this.channel = channel;
        this.extended = extended;
    }
}
