package app.spay

/** The display-info states that [NotDisplayInfoFilterLambda] tells apart; declares nothing. */
interface DisplayInfoBase
