package app.spay

/** Thrown where a step needs the SDK config the gateway gave ([ContinuationTarget.config]) and there is none. */
class SdkConfigException private constructor(message: String) : IllegalStateException(message) {
    companion object {
        val error = SdkConfigException("No SDK config")
    }
}
