package app.spay

/** The no-internet screen's commands: back to the payment methods, or the failed call once more. */
enum class Command {
    ListProductTokens,
    TransactionsSummary,
}
