package app.spay;

/**
 * Method-free interface whose implementers share only this type.
 */
public interface ItemMarker {
}
