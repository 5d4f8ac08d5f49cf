/*
 * Releases the auth web fragment's network callback through PhoneNumberAuthWebFragment's static
 * helper.
 */
package app.spay

class PendingCleanupCoroutine(
    private val fragment: PhoneNumberAuthWebFragment
) {
    fun run() {
        PhoneNumberAuthWebFragment.releaseNetworkCallback(fragment)
    }
}
