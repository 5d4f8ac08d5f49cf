package app.spay;

/** The hasher that {@link ServiceFactory} hands to the version-5 payment API ({@link ContinuationOwner}); no file calls a member of it. */
public final class Sha256Hasher {
}
