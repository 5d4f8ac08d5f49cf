/*
 * Retrofit converter that reads a response body as text and parses it as HTML into a jsoup
 * Document, which it returns wrapped in an HtmlPage. The tree builder's fields are set up by hand
 * in a fixed order. The builder is then stepped until its step method returns false. After that,
 * the character reader is closed and the builder's working state is released, leaving only the
 * document.
 */
package app.spay;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.jsoup.nodes.Document;
import org.jsoup.parser.CharacterReader;
import org.jsoup.parser.HtmlTreeBuilder;
import org.jsoup.parser.Parser;

import retrofit2.Converter;

public final class HtmlResponseConverter implements Converter {
    public static final HtmlTreeAdapter treeAdapter = new HtmlTreeAdapter();

    @Override
    public final Object convert(Object value) throws IOException {
        ResponseBody responseBody = (ResponseBody) value;
        responseBody.getClass();
        // string() reads the whole body into memory and closes it, so the body cannot be read a
        // second time.
        String string = responseBody.string();
        // HTML tree builder is set up and run by hand over the response text
        HtmlTreeBuilder builder = new HtmlTreeBuilder();
        StringReader reader = new StringReader(string);
        Parser parser = new Parser(builder);
        org.jsoup.parser.g3 settings;
        (builder.d_3 = new Document((settings = parser.a).c(), "")).k = parser;
        builder.a_4 = parser;
        builder.h = parser.c;
        CharacterReader characterReader = builder.b = new CharacterReader(reader);
        parser.b.getClass();
        characterReader.j = null;
        builder.c = new org.jsoup.parser.o0(builder);
        builder.e = new ArrayList<>(32);
        // Settings are taken from the parser's configuration only when the parser has none yet,
        // and they are then stored on the parser for later use.
        if (parser.d == null) {
            parser.d = settings.e();
        }
        builder.i = parser.d;
        builder.g = builder.k = new org.jsoup.parser.k0(2, builder);
        builder.f = "";
        builder.h(builder.d_3);
        builder.m = org.jsoup.parser.b0.Initial;
        builder.n = null;
        builder.o = false;
        builder.p = null;
        builder.q = null;
        builder.r = new ArrayList<>();
        builder.s = new ArrayList<>();
        builder.t = new ArrayList<>();
        builder.u = new org.jsoup.parser.j0(3, builder);
        builder.v = true;
        builder.w = false;
        // Each m() call moves parsing forward by one step; the empty loop ends when m() returns
        // false.
        while (builder.m()) {}
        CharacterReader openReader = builder.b;
        // Working state is released only while the reader is still open, which keeps the close
        // from happening twice.
        if (openReader != null) {
            openReader.close();
            builder.b = null;
            builder.c = null;
            builder.e = null;
        }
        Document document = builder.d_3;
        document.getClass();
        return new HtmlPage(document);
    }
}
