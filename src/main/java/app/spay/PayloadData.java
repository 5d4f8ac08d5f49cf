package app.spay;

import dagger.internal.c;

/** Gives the merchant's options ({@link MerchantOptions}), which init fills with the init config. */
public final class PayloadData implements c {
    @Override
    public final Object get() {
        return new MerchantOptions();
    }
}
