/*
 * Single-method check that ConfigEntry applies to a value at construction, where true means the
 * value is accepted.
 */
package ru.cydatia.sdk;

public interface ValueValidator {
    boolean isValid(String value);
}
