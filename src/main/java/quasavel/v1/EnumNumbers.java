package quasavel.v1;

/**
 * The wire number of a gateway enum constant written with the unset value only: that value is 0
 * and stands first; UNRECOGNIZED (numbers no constant has) has no number.
 */
final class EnumNumbers {
    private EnumNumbers() {
    }

    static int of(Enum<?> constant) {
        if (constant.name().equals("UNRECOGNIZED")) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return constant.ordinal();
    }
}
