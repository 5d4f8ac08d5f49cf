package app.spay

/**
 * Pay view state whose force-show flag goes to ForceShowState and is also reported by isForceShow.
 */
data class PayState(
    val payStatus: BaseViewState, val forceShowScreen: Boolean
) : ForceShowState(forceShowScreen) {
    override val isForceShow: Boolean
        get() = forceShowScreen

    override fun toString(): String =
        "Pay(payStatus=$payStatus, forceShowScreen=$forceShowScreen)"
}
