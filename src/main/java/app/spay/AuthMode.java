/*
 * Four authentication mode constants; ALL is its own value beside the other three.
 */
package app.spay;

public enum AuthMode {
    AUTH_BY_BANK,
    AUTH_BY_REFRESH,
    BIOMETRIC_AUTH,
    ALL
}
