package app.spay

/** The SDK's feature switches, each turned on by the merchant's or the bank's settings. */
enum class FeatureFlag {
    BNPL,
    CARD_BALANCE,
    COMPOUND_WALLET,
    PHONE_NUMBER_AUTH,
    REFRESH_TOKEN,
    S_BONUSES_PAYMENT,
    S_BONUSES_PAYMENT_V2,
    S_BONUSES_PAYMENT_V2_FIX,
}
