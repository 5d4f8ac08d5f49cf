package dagger.internal;

/**
 * The program's name for a provider in its dependency graphs: dagger's Provider.
 */
public interface g<T> extends Provider<T>, javax.inject.a<T> {
}
