package app.spay

/** The card a metric is about, handed to the event logger by the graph (a new one a logger). */
class CardHolder
