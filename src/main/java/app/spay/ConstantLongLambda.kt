/*
 * Returns the same Long given at construction on every call.
 */
package app.spay

internal class ConstantLongLambda(
    private val value: Long
) : () -> Long {
    override fun invoke(): Long = value
}
