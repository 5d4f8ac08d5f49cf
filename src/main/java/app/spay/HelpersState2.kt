/*
 * Auth result state wrapping one Base2 value, with equality and hash code taken only from that
 * value.
 */
package app.spay

internal class HelpersState2(val helpers: Base2): AuthResultBase() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HelpersState2) return false
        if (helpers != other.helpers) return false
        return true
    }

    override fun hashCode(): Int {
        return helpers.hashCode()
    }

    /**
     * The printed name is HelpersState, without the 2.
     */
    override fun toString(): String {
        return "HelpersState(helpers=$helpers)"
    }
}
