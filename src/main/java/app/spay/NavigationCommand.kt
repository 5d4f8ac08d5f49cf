package app.spay

/** A screen's request to the host to go to [destination]. */
data class NavigationCommand(val destination: Any, val addToBackStack: Boolean)

/** Leaving the payment from the retry-without-parts screen: the payment ends unpaid. */
object LeaveDestination
