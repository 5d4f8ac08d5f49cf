/*
 * A card-selection result carrying an emission mode and prepared card list.
 */
package app.spay

data class OrderScreenSelectCard(
    val mode: EmissionMode,
    val preparedListOfCards: CardsListData
) : AuthResultBase()
