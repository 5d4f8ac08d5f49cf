package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Map;

import dagger.internal.Provider;

/**
 * Gives the view model kept under the key it is asked for (ViewModelProvider.get(key, class)):
 * a new one from that key's provider. An unknown key is refused.
 */
public final class ViewModelKeyedFactory implements ViewModelProvider.Factory {
    private final Map<String, ? extends Provider<?>> factories;

    public ViewModelKeyedFactory(Map<String, ? extends Provider<?>> factories) {
        this.factories = factories;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        String key = extras.get(ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY);
        Provider<?> factory = key != null ? factories.get(key) : null;
        if (factory == null) {
            throw new IllegalArgumentException("No view model factory for key " + key);
        }
        return (T) factory.get();
    }
}
