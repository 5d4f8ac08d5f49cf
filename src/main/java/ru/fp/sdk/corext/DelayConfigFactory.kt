package ru.fp.sdk.corext

// DelayConfigFactory — создаёт Timeout со значением 500
internal object DelayConfigFactory : () -> Timeout {
    /**
     * A new Timeout of 500 is created on every call rather than shared.
     */
    override fun invoke(): Timeout = Timeout(500L)
}
