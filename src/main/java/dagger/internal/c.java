package dagger.internal;

/**
 * The program's name for an unscoped factory in its dependency graphs: dagger's Factory, usable
 * wherever a g is taken.
 */
public interface c<T> extends Factory<T>, g<T> {
}
