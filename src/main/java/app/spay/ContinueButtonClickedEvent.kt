/*
 * Model event holding a phone number, printed as OnContinueButtonClickedEvent.
 */
package app.spay

data class ContinueButtonClickedEvent(val phoneNumber: String) : BaseModel() {
    override fun toString(): String = "OnContinueButtonClickedEvent(phoneNumber=$phoneNumber)"
}
