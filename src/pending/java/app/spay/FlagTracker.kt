package app.spay

/** Remembers which of three events have occurred and answers flag queries from them. */
class FlagTracker : FlagListener {
    @JvmField var hasAnyFlag = false
    @JvmField var secondFlag = false
    @JvmField var thirdFlag = false

    /**
     * Flags are only ever set to true here and are cleared by BonusFeatureController, so they record
     * whether each event has happened since the last reset.
     */
    override fun onResult(event: ListenerMarker) {
        when (event) {
            StartEvent -> hasAnyFlag = true
            SuccessEvent -> secondFlag = true
            SpayRouteFactory -> thirdFlag = true
            else -> Unit
        }
    }


    override fun evaluate(flag: FlagKey): Boolean? {
        // The cast throws for a FlagKey that is not a FlagType.
        return when (flag as FlagType?) {
            AnyFlag -> hasAnyFlag
            SingleFlag -> secondFlag
            OtherFlag -> thirdFlag
            // Requires the start event plus at least one of the other two.
            AllFlags -> hasAnyFlag && (secondFlag || thirdFlag)
            AnyFlags -> hasAnyFlag || secondFlag || thirdFlag
            null -> false
        }
    }
}
