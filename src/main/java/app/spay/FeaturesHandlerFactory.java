package app.spay;

import dagger.internal.c;

/**
 * Gives the SDK's feature switches; paying in parts is one ({@link BnplFeatureHandler}: offered when
 * both merchant and bank enable it).
 */
public final class FeaturesHandlerFactory implements c {
    @Override
    public final Object get() {
        FeaturesHandler handler = new FeaturesHandler();
        handler.getListeners().put(FeatureFlag.BNPL, new BnplFeatureHandler());
        return handler;
    }
}
