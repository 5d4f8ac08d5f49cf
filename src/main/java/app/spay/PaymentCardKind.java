package app.spay;

/**
 * Card kinds, with two constants: DEBIT_CARD and ERROR.
 */
public enum PaymentCardKind {
    DEBIT_CARD,
    ERROR
}
