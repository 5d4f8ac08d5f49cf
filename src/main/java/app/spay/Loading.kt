/*
 * Wraps a CardsLoadingState as an AuthResultBase value compared by content: equals and hashCode
 * both use only loadingStatus, so instances holding equal states are equal and hash alike.
 */
package app.spay

public class Loading(@JvmField public val loadingStatus: CardsLoadingState) : AuthResultBase() {
    public override fun hashCode(): Int {
        return this.loadingStatus.hashCode()
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is Loading) {
            return false
        } else {
            if (this.loadingStatus != other.loadingStatus) {
                return false
            } else {
                return true
            }
        }
    }

    public override fun toString(): String {
        return "Loading(loadingStatus=${this.loadingStatus})"
    }
}
