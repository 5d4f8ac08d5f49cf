/*
 * State holding a suspend caller; toString drops the 2 suffix.
 */
package app.spay

data class NoInternetConnectionError2(val caller: suspend () -> Unit) : BaseState2() {
    override fun toString(): String = "NoInternetConnectionError(caller=$caller)"
}
