package com.google.protobuf;

/**
 * The program's short name for a lite message or its builder (the runtime's {@link MessageLiteOrBuilder}).
 */
public interface e2 extends MessageLiteOrBuilder {
}
