/*
 * Turns the session's state flow into the screen's ScreenKeyState: each Outcome's state is taken,
 * nulls are dropped, and the rest go through convertToUi. uiState starts as null and runs in
 * viewModelScope only while someone collects it.
 */
package app.spay

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class FraudReviewViewModel(
    ne: EventLogger,
    rx: SpayStore,
    ih: Router,
    dx: Navigator2,
    c: SessionMarker
) : BaseSpayFragment(ne, rx, ih, dx) {

    /**
     * The marker must be a ConfigHolder; otherwise the cast throws ClassCastException.
     */
    val uiState = convertStateToUi((c as ConfigHolder).stateFlow)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    private fun convertStateToUi(
        stateFlow: StateFlow<Outcome?>
    ): Flow<ScreenKeyState?> {
        return stateFlow
            .map { it?.state }
            .filter { it != null }
            .map(::convertToUi)
    }

    private fun convertToUi(
        tb: AuthResultBase?
    ): ScreenKeyState? {

        // OrderNavigationTracker, SideMenuButton and AbortTarget map to a key only when the state
        // is also one of siso's three types; RebillMgfZero always passes siso.
        return when (tb) {
            // Example: OrderScreenData gives EmptyScreenKey, EmptyAuthResult gives
            // WhitePagerIndicator.
            EmptyAuthResult.INSTANCE, is OrderScreenData ->
                if (siso(tb)) EmptyScreenKey else WhitePagerIndicator
            is RebillMgfZero ->
                if (siso(tb)) applyFixS else null
            is OrderNavigationTracker ->
                if (siso(tb)) ErrorScreenKey else null
            is SideMenuButton ->
                if (siso(tb)) applyCornerHandleStroke else null
            is AbortTarget ->
                if (siso(tb)) applyFilterListener else null
            // Nulls are filtered upstream; reaching this branch throws NullPointerException.
            null ->
                throw NullPointerException()
            // The session's other states (the fraud monitor's verdict...) map to no screen key.
            else -> null
        }
    }

    /**
     * True only for OrderScreenData, InitialTarget or RebillMgfZero; null gives false.
     */
    private fun siso(state: AuthResultBase?): Boolean {
        return state.let {
            it is OrderScreenData
                    || it is InitialTarget
                    || it is RebillMgfZero
        }
    }
}
