/*
 * Shared singleton EntryData subclass that adds no fields or methods.
 */
package app.spay;

public final class DefaultEntryData extends EntryData {
    public static final DefaultEntryData INSTANCE = new DefaultEntryData();
}
