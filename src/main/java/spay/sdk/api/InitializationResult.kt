package spay.sdk.api

sealed class InitializationResult {
    object Success : InitializationResult() {
        override fun toString(): String = "Success"
    }

    data class ConfigError(val message: String) : InitializationResult()
}
