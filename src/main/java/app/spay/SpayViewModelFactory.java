/*
 * Creates view models by looking up a provider keyed by the requested class in the injected map.
 */
package app.spay;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

public final class SpayViewModelFactory implements ViewModelProvider.Factory {
    public final Map viewModelProviders;

    public SpayViewModelFactory(Map map) {
        this.viewModelProviders = map;
    }

    @Override
    public ViewModel create(Class cls) {
        javax.inject.Provider provider = (javax.inject.Provider) this.viewModelProviders.get(cls);
        ViewModel viewModel = provider != null ? (ViewModel) provider.get() : null;
        // Acts as a null check: a class with no provider throws NullPointerException here instead
        // of returning null.
        viewModel.getClass();

        return viewModel;
    }
}
