/*
 * Holds a mutable flag and returns its current value each time the suspend call is invoked.
 */
package app.spay

internal class BooleanPassThroughLambda(var value: Boolean = false) {
    suspend operator fun invoke(): Boolean = value
}
