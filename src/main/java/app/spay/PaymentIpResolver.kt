package app.spay

/**
 * Tells which payment tools the session may show ([isExistIp]) and whether the success screen offers
 * to turn on the wallet ([isSpayAvailable]), one per payment (the success screen's view model takes
 * it from [AppComponent]). Its first-commit factory (`TimerFactory`, over the SDK config, the store
 * and the session) has no file, so it is built with no input: nothing excludes a tool the gateway
 * lists, and the wallet is not offered.
 */
class PaymentIpResolver {
    /** Whether the tool with this id may be shown: any tool the gateway lists with an id. */
    fun isExistIp(id: String?): Boolean = !id.isNullOrEmpty()

    fun isSpayAvailable(): Boolean = false
}
