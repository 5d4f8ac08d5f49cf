package app.spay

/**
 * The SDK's logging contract: the SDK app holds it, and the gateway client's logger
 * ([SdkInitHolder]) is built over it; while [isDisabled], nothing is logged whatever the config says.
 */
class LoggingContract(val isDisabled: Boolean = false)

/** The name [SdkLogLambda] reads the contract under. */
typealias LoggingFlag = LoggingContract
