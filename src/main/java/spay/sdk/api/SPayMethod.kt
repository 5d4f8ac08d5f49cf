package spay.sdk.api

enum class SPayMethod {
    WithBonuses
}
