/*
 * Declares one accessor that hands an ImageLoaderHolder to callers.
 */
package app.spay;

public interface CoilImplProvider {
    ImageLoaderHolder getCoilImpl();
}
