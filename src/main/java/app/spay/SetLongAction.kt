/*
 * Function object that stores each received Long as the view model's remainingMillis.
 */
package app.spay

class SetLongAction(
    private val state: ResendCodeTimerViewModel
) : (Long) -> Unit {

    override fun invoke(value: Long) {
        state.remainingMillis = value
    }
}
