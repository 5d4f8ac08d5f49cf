/*
 * Immutable pair of a name and a Boolean flag that may be null, both set once in the constructor.
 */
package ru.fp.sdk.corext;

public final class NameFlagPair {
    public final String name;
    public final Boolean enabled;
    
    public NameFlagPair(String name, Boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }
}
