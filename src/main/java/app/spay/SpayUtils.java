package app.spay;

/**
 * Declares no members.
 */
public final class SpayUtils {
}
