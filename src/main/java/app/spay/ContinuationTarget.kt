package app.spay

/**
 * The payment's holder of the SDK config the gateway gives (`SPaySdkConfig`), one per payment
 * ([AppComponent.handlerProvider]); the log-out and success screens' view models take it. Its
 * config (`config`/`sdkConfig`) and `load()` are read only by files that wait in src/pending (the
 * seamless sign-in's HTTP client, `ViewModelLoadCoroutine`, `BuildPaymentInfoCoroutine`, the
 * pay-error, bank-redirect and login-button view models), and the gateway serves no config, so it
 * holds none yet.
 */
class ContinuationTarget
