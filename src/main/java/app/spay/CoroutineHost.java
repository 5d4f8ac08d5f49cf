package app.spay;

/**
 * Base of the card loading states; each is a shared singleton.
 */
public abstract class CoroutineHost {
}
