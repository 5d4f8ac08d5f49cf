package javax.inject;

/**
 * The program's name for a provider in its dependency graphs (javax.inject's Provider); dagger's
 * glue g is one.
 */
public interface a<T> extends Provider<T> {
}
