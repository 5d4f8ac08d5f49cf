/*
 * Enumerates four data formats: clear text, hashed, encrypted and disabled.
 */
package ru.fp.sdk.corext.global;

public enum DataFormat {
    FORMAT_CLEAR_TEXT,
    FORMAT_HASHED,
    FORMAT_ENCRYPTED,
    FORMAT_DISABLED
}
