package app.spay

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The view model of the payment's host ([AuthFragment]), one for the hosting activity: it carries
 * the screen states the payment goes through, each as an [Event] of a [SheetState], which the
 * host's [AuthCollector] hands to [PaymentStateNavigator] once; [store] is the payment's store.
 */
class AuthViewModel(val store: SpayStoreImpl) : ViewModel() {

    private val states = MutableSharedFlow<Event>(replay = 1, extraBufferCapacity = 16)

    /** The screen states, each handled once; a host that starts late still gets the last one. */
    val sheetEvents: SharedFlow<Event> get() = states

    /** The bank redirect under way and whether the stand-in bank page shows it, until the bank answers. */
    val redirect = MutableStateFlow<Pair<RedirectToBank, Boolean>?>(null)

    /** The verdict of the full card emission's checks. */
    val emissionsAuthResult = MutableStateFlow<Enabledable?>(null)

    /** Moves the payment to [state]: the navigator opens its screen. */
    fun show(state: CardState) {
        states.tryEmit(Event(SheetState(state)))
    }

    fun handleRedirect(state: RedirectToBank, needFakePage: Boolean) {
        redirect.value = state to needFakePage
    }

    fun deliver(result: Enabledable) {
        emissionsAuthResult.value = result
    }
}
