package com.google.protobuf;

/**
 * The program's short name for a lite enum constant (the runtime's {@link Internal.EnumLite}).
 */
public interface d1 extends Internal.EnumLite {
}
