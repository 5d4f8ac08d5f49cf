/*
 * Enabledable whose isEnabled returns false in every case.
 */
package app.spay;

public final class FalseCondition implements Enabledable {

    @Override
    public final boolean isEnabled() {
        return false;
    }
}
