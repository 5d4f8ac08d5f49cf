package io.ktor.http.parsing.regex;

import io.ktor.http.parsing.Grammar;

/**
 * The program's glue under this name: Ktor's buildRegexParser, which makes a RegexParser of a
 * grammar.
 */
public final class a {
    private a() {
    }

    public static RegexParser a(Grammar grammar) {
        return (RegexParser) RegexParserGeneratorKt.buildRegexParser(grammar);
    }
}
