package io.ktor.util.pipeline;

import dagger.internal.Provider;
import io.ktor.http.parsing.Grammar;
import io.ktor.http.parsing.OrGrammar;
import io.ktor.http.parsing.ParserDslKt;
import io.ktor.http.parsing.SequenceGrammar;

/**
 * The program's glue under this name: hands a factory of its dependency graphs on as a dagger
 * Provider (dagger's Providers.asDaggerProvider for a provider that already is one), and Ktor's
 * grammar combinators (u is `or`, v is `then`).
 */
public final class c {
    private c() {
    }

    public static <T> Provider<T> f(Provider<T> provider) {
        return provider;
    }

    public static OrGrammar u(Grammar first, Grammar second) {
        return (OrGrammar) ParserDslKt.or(first, second);
    }

    public static SequenceGrammar v(Grammar first, Grammar second) {
        return (SequenceGrammar) ParserDslKt.then(first, second);
    }
}
