package app.spay

/** Marks a state that ends the payment with a result. */
interface ResultEvent
