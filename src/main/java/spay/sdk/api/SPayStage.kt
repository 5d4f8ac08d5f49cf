package spay.sdk.api

/**
 * Gateway stage. [AppConfig.version][app.spay.AppConfig.version] holds the 1-based ordinal, so the
 * order here is the order the code's `when (AppConfig.version)` branches expect.
 */
enum class SPayStage {
    Prod,
    Ift,
    Psi,
    Mock,
    SandboxRealBankApp,
    SandBoxWithoutBankApp,
    Local
}
