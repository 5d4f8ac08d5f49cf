package app.spay

/**
 * The SDK's logging contract: the SDK app holds it, and the gateway client's logger
 * ([SdkInitHolder]) is built over it.
 */
class LoggingContract
