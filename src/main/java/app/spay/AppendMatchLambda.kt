package app.spay

import kotlin.jvm.internal.Ref
import kotlin.text.MatchResult

internal class AppendMatchLambda(
    private val resultHolder: Ref.ObjectRef<BnplOffer>,
) : (MatchResult) -> String {
    override fun invoke(matched: MatchResult): String {
            val current = resultHolder.element
            // Each call appends the matched text to offers and stores a new copy in the holder.
            resultHolder.element = current.copy(
                offers = current.offers + matched.value
            )
            // The match is replaced with empty text.
            return ""
        }
}
