package dagger.internal;

/**
 * A factory that gives one instance handed in: hands on to dagger's InstanceFactory.
 */
public final class d<T> implements c<T> {
    private final Factory<T> instance;

    private d(Factory<T> instance) {
        this.instance = instance;
    }

    public static <T> d<T> a(T instance) {
        return new d<>(InstanceFactory.create(instance));
    }

    @Override
    public T get() {
        return this.instance.get();
    }
}
