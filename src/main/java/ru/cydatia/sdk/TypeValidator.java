/*
 * Validates configuration strings by a rule picked with the type code: 0 accepts only "enabled" or
 * "disabled", 1 accepts anything, 2 accepts a non-negative double, and every other code accepts a
 * positive int.
 */
package ru.cydatia.sdk;

public final class TypeValidator implements ValueValidator, Tagged {
    public final int type;

    public TypeValidator(int type) {
        this.type = type;
    }

    @Override
    public boolean isValid(String value) {
        double parsed;
        switch (type) {
            case 0:
                return value.equals("enabled") || value.equals("disabled");

            case 1:
                return true;

            case 2:
                try {
                    parsed = Double.parseDouble(value);
                } catch (Exception e) {
                    return false;
                }

                return parsed >= 0;

            default:
                int parsedInt;
                try {
                    parsedInt = Integer.parseInt(value);
                } catch (Exception e) {
                    return false;
                }

                // Integer.parseInt has already succeeded, so Long.parseLong cannot fail here;
                // together they reject zero and negatives, e.g. "5" passes while "0" and "-3"
                // fail.
                return parsedInt >= 0 && Long.parseLong(value) > 0;
        }
    }
}
