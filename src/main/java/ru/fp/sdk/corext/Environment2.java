/*
 * Interface with no methods; SafePrefs takes an instance as its context.
 */
package ru.fp.sdk.corext;

public interface Environment2 {
    
}
