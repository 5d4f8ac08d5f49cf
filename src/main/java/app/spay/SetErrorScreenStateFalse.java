package app.spay;

/**
 * Screen state with no fields: any two instances are equal, which matches the constant hash code.
 */
public final class SetErrorScreenStateFalse extends ScreenStateBase {
    public SetErrorScreenStateFalse() {
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            return object instanceof SetErrorScreenStateFalse;
        }
        return true;
    }

    @Override
    public String toString() {
        return "SetErrorScreenState(isError=false)";
    }

    @Override
    public int hashCode() {
        // The hash is constant because equals treats every instance alike, and a varying hash
        // would break hash-based collections.
        return 0;
    }
}
