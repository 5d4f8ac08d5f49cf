/*
 * Single shared ClockSource instance that declares no members of its own.
 */
package app.spay;

public final class NoOpClock implements ClockSource {
    public static final NoOpClock INSTANCE = new NoOpClock();
}
