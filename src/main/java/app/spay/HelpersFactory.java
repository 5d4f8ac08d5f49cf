package app.spay;

import dagger.internal.c;

import javax.inject.Provider;

/**
 * Builds a new ResendCodeScope on every get(), over the store its provider gives at that moment.
 */
public final class HelpersFactory implements c {
   public final Provider repositoryProvider;

   public HelpersFactory(Provider repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
   }

   @Override
   public final Object get() {
      SpayStore repository = (SpayStore) repositoryProvider.get();
      return new ResendCodeScope(repository);
   }
}
