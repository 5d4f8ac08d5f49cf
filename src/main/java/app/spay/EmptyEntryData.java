/*
 * Shared EntryData singleton, distinct by type from DefaultEntryData.
 */
package app.spay;

public final class EmptyEntryData extends EntryData {
    public static final EmptyEntryData INSTANCE = new EmptyEntryData();
}
