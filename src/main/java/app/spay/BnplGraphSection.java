/*
 * Value object holding one flag, whether a graph section is the current payment. Equality, hash
 * and text form all come from that flag alone.
 */
package app.spay;

public final class BnplGraphSection {
    public final boolean isCurrentPayment;

    public BnplGraphSection(boolean isCurrentPayment) {
        this.isCurrentPayment = isCurrentPayment;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BnplGraphSection)) {
            return false;
        } else {
            BnplGraphSection object = (BnplGraphSection) other;
            return isCurrentPayment == object.isCurrentPayment;
        }
    }

    public int hashCode() {
        // True hashes to 1 and false to 0, which agrees with equals, since equals compares only
        // this flag.
        return isCurrentPayment ? 1 : 0;
    }

    public String toString() {
        return "BnplGraphSection(isCurrentPayment=" + isCurrentPayment + ")";
    }
}
