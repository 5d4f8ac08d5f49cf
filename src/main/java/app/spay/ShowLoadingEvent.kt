/*
 * Event carrying a cards loading state, printed as ShowLoading with that state.
 */
package app.spay

internal data class ShowLoadingEvent(val loadingStatus: CardsLoadingState): AbstractSpayBase() {
    override fun toString(): String = "ShowLoading(loadingStatus=$loadingStatus)"
}
