package com.google.protobuf;

/**
 * The program's short name for a lite message builder: the runtime's {@link GeneratedMessageLite.Builder}
 * over the message's default instance.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class s0 extends GeneratedMessageLite.Builder {
    protected s0(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
