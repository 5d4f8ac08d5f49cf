/*
 * Store state pairing a SourceProvider with a SpayStore, both required non-null at construction.
 */
package app.spay;

public final class SourceStoreState extends BaseStoreState {

    public final SourceProvider source;
    public final SpayStore store;

    public SourceStoreState(SourceProvider sourceProvider, SpayStore spayStore) {
        sourceProvider.getClass();
        spayStore.getClass();
        this.source = sourceProvider;
        this.store = spayStore;
    }

}
