/*
 * Zero-argument function object whose every call returns true.
 */
package app.spay

class AlwaysTrueLambda : () -> Boolean {
    override fun invoke(): Boolean = true
}
