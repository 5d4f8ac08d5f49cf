/*
 * Wraps in an Event whether an outcome's state is anything other than a DisplayInfoBase.
 */
package app.spay

class NotDisplayInfoFilterLambda(private val value: Outcome) {

    suspend fun run(): Event {
        val isNotDisplayInfoState = when (value.state) {
            is DisplayInfoBase -> false
            else -> true
        }
        return Event(isNotDisplayInfoState)
    }
}
