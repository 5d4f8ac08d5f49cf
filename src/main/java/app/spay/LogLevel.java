package app.spay;

/**
 * Each level carries a priority. WARN (5) is declared after ERROR (6), so ordinal order is not
 * priority order; compare the priority field instead.
 */
public enum LogLevel {
    DEBUG(3),
    INFO(4),
    ERROR(6),
    WARN(5),
    VERBOSE(2);
    public final int priority;

    private LogLevel(int i) {
        this.priority = i;
    }
}
