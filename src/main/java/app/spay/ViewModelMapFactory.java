package app.spay;

import dagger.internal.c;

/**
 * Gives the screens' view-model factory over the graph's map of view-model providers, keyed by
 * view-model class (the first-commit SpayViewModelFactory).
 */
public final class ViewModelMapFactory implements c {
    public final dagger.internal.f viewModelMap;

    public ViewModelMapFactory(dagger.internal.f viewModelMap) {
        this.viewModelMap = viewModelMap;
    }

    @Override
    public final Object get() {
        return new SpayViewModelFactory(this.viewModelMap.get());
    }
}
