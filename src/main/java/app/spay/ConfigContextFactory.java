/*
 * Builds a new ConfigContext on each get call from the Context that contextProvider returns at
 * that moment.
 */
package app.spay;

import android.content.Context;

import dagger.internal.c;

public final class ConfigContextFactory implements c {

    public final c contextProvider;

    public ConfigContextFactory(c contextProvider) {
        super();
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        Context context = (Context) contextProvider.get();
        return new ConfigContext(context);
    }

}
