/*
 * Builds the RegexParser a_4 once, when the class loads, from io.ktor.http.parsing grammar
 * objects. No text is parsed until that parser is used.
 */
package io.ktor.http;

import io.ktor.http.parsing.AtLeastOne;
import io.ktor.http.parsing.OrGrammar;
import io.ktor.http.parsing.RangeGrammar;
import io.ktor.http.parsing.RawGrammar;
import io.ktor.http.parsing.SequenceGrammar;
import io.ktor.http.parsing.StringGrammar;
import io.ktor.http.parsing.regex.RegexParser;

public abstract class x {
    public static final RegexParser a_4;

    // Dotted four-part numeric address, or a bracketed hex/colon address
    static {
        RawGrammar grammar = new RawGrammar("\\d");
        SequenceGrammar grammar1 = io.ktor.util.pipeline.c.v(new AtLeastOne(grammar), new StringGrammar("."));
        RawGrammar grammar2 = new RawGrammar("\\d");
        SequenceGrammar grammar3 = io.ktor.util.pipeline.c.v(io.ktor.util.pipeline.c.v(grammar1,
                new AtLeastOne(grammar2)), new StringGrammar("."));
        RawGrammar grammar4 = new RawGrammar("\\d");
        SequenceGrammar grammar5 = io.ktor.util.pipeline.c.v(io.ktor.util.pipeline.c.v(grammar3,
                new AtLeastOne(grammar4)), new StringGrammar("."));
        RawGrammar grammar6 = new RawGrammar("\\d");
        SequenceGrammar grammar7 = io.ktor.util.pipeline.c.v(grammar5, new AtLeastOne(grammar6));
        // grammar8 is an OrGrammar over single characters: a digit, A to F, a to f, or a colon.
        // AtLeastOne of it between literal brackets covers text such as [::1].
        OrGrammar grammar8 = io.ktor.util.pipeline.c.u(io.ktor.util.pipeline.c.u(io.ktor.util.pipeline.c.u(new RawGrammar("\\d"),
                new RangeGrammar('A', 'F')), new RangeGrammar('a', 'f')), new StringGrammar(":"));
        AtLeastOne one = new AtLeastOne(grammar8);
        // The outer OrGrammar joins the dotted branch and the bracketed branch before conversion
        // into the RegexParser.
        a_4 = io.ktor.http.parsing.regex.a.a(io.ktor.util.pipeline.c.u(grammar7,
                io.ktor.util.pipeline.c.v(io.ktor.util.pipeline.c.v(new StringGrammar("["), one),
                new StringGrammar("]"))));
    }
}
