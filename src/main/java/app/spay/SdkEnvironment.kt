package app.spay

/**
 * The SDK's environment: [mode] 1 is the production gateway, any other value the test one (the
 * 3-D Secure binding page returns to that environment's domain).
 */
object SdkEnvironment {
    @JvmStatic
    var mode: Int = 0
}
