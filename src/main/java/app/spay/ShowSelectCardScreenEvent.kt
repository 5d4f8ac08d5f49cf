/*
 * Event pairing an emission mode with card list data; as a data class it is compared by value.
 */
package app.spay

data class ShowSelectCardScreenEvent(
    val mode: EmissionMode,
    val listOfCards: CardsListData
) : SpayEvent
