/*
 * Wraps a callback mode; toString labels it UserProfile rather than the class name.
 */
package app.spay

data class UserProfileScreenType(
    val mode: SpayCallback
) : BaseSpayModule() {
    override fun toString(): String = "UserProfile(mode=$mode)"
}
