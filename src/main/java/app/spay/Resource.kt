/*
 * Pairs a resource id with a list of arguments. Two instances are equal when both the id and the
 * argument list are equal, element by element.
 */
package app.spay

class Resource(val resId: Int, val args: List<Any?>) : SpayMarker {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || javaClass != other.javaClass) {
            return false
        }
        val resource: Resource = other as Resource
        return resId == resource.resId && args == resource.args
    }

    override fun hashCode(): Int {
        // Example: resId 5 with an empty list gives 5 * 31 + 1 = 156, because an empty List hashes
        // to 1.
        return resId.hashCode() * 31 + args.hashCode()
    }

    override fun toString(): String {
        return "Resource(resId=$resId, args=$args)"
    }

}
