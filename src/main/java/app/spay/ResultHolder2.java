/*
 * Immutable holder keeping one AuthFragment reference in its public result field.
 */
package app.spay;

public final class ResultHolder2 {

    public final AuthFragment result;

    public ResultHolder2(AuthFragment result) {
        this.result = result;
    }
}
