/*
 * Provides an immutable key that pairs a class with a name, with value equality suited to hash
 * maps. Neither field may be null, because equals and hashCode dereference them.
 */
package com.unity3d.coherence;

/** Composite key for a (type, name) pair. */
public final class ClassNameKey {

    public final Class<?> type;
    public final String name;

    public ClassNameKey(Class<?> type, String name) {
        this.type = type;
        this.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ClassNameKey)) {
            return false;
        }
        ClassNameKey other = (ClassNameKey) obj;
        // Classes compare by identity, so the same class loaded by two loaders gives unequal keys.
        return type == other.type && name.equals(other.name);
    }

    @Override
    public int hashCode() {
        return type.hashCode() * 31 + name.hashCode();
    }
}
