/*
 * Declares a title and a subtitle, each read as a string.
 */
package app.spay;

public interface SpayInfo {
    String getSubtitle();

    String getTitle();
}
