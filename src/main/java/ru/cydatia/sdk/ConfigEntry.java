/*
 * Pairs a configuration key with a string value and checks the value with the given validator at
 * construction, throwing Error naming the value and key if it is rejected.
 */
package ru.cydatia.sdk;

import androidx.annotation.NonNull;

import java.util.Locale;

public class ConfigEntry {
    public final ConfigurationKey key;
    public String value;
    public final ValueValidator validator;

    public ConfigEntry(ConfigurationKey key, String value, @NonNull ValueValidator validator) throws Error {
        this.key = key;
        this.value = value;
        this.validator = validator;

        if (!validator.isValid(value))
            throw new Error(String.format(Locale.US, "Tried to set incorrect value '%s' for key '%s'", value, key.name()));
    }
}
