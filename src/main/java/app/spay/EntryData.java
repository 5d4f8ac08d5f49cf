package app.spay;

/**
 * Base of the data a screen is opened with.
 */
public abstract class EntryData {
}
