/*
 * No-argument callback that marks the interactor's biometric toggle controller as handled and then
 * sets its state value to StateUpdate(DefaultState).
 */
package app.spay

import kotlin.jvm.internal.Lambda

class ClearFlagAndUpdateState(val textContent: AuthInteractor) :
    Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        (this.textContent.toggleController as BiometricToggleController).handled = true
        this.textContent.state.value = StateUpdate(DefaultState)
    }
}
