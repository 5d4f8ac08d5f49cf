package app.spay;

/**
 * Holds the Navigator2 given at construction in a final field.
 */
public final class ResultHolder {
    public final Navigator2 source;
    public ResultHolder(Navigator2 navigator) {
        this.source = navigator;
    }
}
