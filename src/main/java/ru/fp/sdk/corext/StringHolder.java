/*
 * Immutable Marker4 wrapper around one string, readable through the public field or through
 * getText.
 */
package ru.fp.sdk.corext;

public final class StringHolder implements Marker4 {
    public final String text;
    
    public StringHolder(String text) {
        this.text = text;
    }
    
    public final String getText() {
        return text;
    }
}
