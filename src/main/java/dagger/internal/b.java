package dagger.internal;

/**
 * A provider that asks its delegate once and then keeps the value: hands on to dagger's
 * DoubleCheck.
 */
public final class b<T> implements g<T> {
    private final Provider<T> delegate;

    private b(Provider<T> delegate) {
        this.delegate = delegate;
    }

    public static <T> b<T> a(Provider<T> delegate) {
        return new b<>(DoubleCheck.provider(delegate));
    }

    @Override
    public T get() {
        return this.delegate.get();
    }
}
