/*
 * Two-value enum telling one card apart from several cards.
 */
package app.spay;

public enum CardCount {
    ONE_CARD,
    SEVERAL_CARDS;

    CardCount() {
    }
}
