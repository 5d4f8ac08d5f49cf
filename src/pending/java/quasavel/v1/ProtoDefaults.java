package quasavel.v1;

/**
 * Holds only constants. It is abstract so it is not instantiated directly.
 */
public abstract class ProtoDefaults {
    // Default entry for a string-to-string map field.
    public static final com.google.protobuf.x1 EMPTY_STRING_FIELD = new com.google.protobuf.x1(com.google.protobuf.c4.STRING, com.google.protobuf.c4.STRING, "");
}
