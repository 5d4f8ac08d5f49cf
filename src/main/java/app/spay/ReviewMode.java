/*
 * Lists four review modes: OTP review, review hint, deny and deny block.
 */
package app.spay;

public enum ReviewMode {
    OTP_REVIEW_MODE,
    REVIEW_HINT_MODE,
    DENY_MODE,
    DENY_BLOCK_MODE
}
