/*
 * Supplies a new AuthResultParser on each get call, built with no arguments.
 */
package app.spay;

import dagger.internal.c;

public final class AuthResultParserFactory implements c {
    public final AuthParserModule holder;

    public AuthResultParserFactory(AuthParserModule authParserModule) {
        this.holder = authParserModule;
    }

    @Override
    public Object get() {
        return new AuthResultParser();
    }
}
