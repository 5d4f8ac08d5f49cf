/*
 * Comparator that orders config options by handing each pair to an OptionsBundle helper.
 */
package androidx.camera.core.impl;

import java.util.Comparator;

public final class q implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return OptionsBundle.b((Config.Option) a, (Config.Option) b);
    }
}
