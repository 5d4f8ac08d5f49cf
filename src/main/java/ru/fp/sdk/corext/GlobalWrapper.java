package ru.fp.sdk.corext;

import ru.fp.sdk.corext.global.Component;
import ru.fp.sdk.corext.global.DefaultComponent;

/**
 * Exposes the wrapped DefaultComponent as the Component, returning the same instance each time.
 */
public final class GlobalWrapper implements ConfigProvider {
    public final DefaultComponent global;

    public GlobalWrapper(DefaultComponent defaultComponent) {
        this.global = defaultComponent;
    }

    @Override // ru.fp.sdk.corext.ConfigProvider
    public final Component getConfig() {
        return this.global;
    }
}
