package quasavel.v1;

import com.google.protobuf.GeneratedMessageLite;

public final class SessionTiming extends GeneratedMessageLite implements com.google.protobuf.e2 {
    private static final SessionTiming DEFAULT_INSTANCE;
    public static final int SESSION_DURATION_IN_FOREGROUND_FIELD_NUMBER = 3;
    public static final int SESSION_TIMESTAMP_FIELD_NUMBER = 2;
    public static final int TIMESTAMP_FIELD_NUMBER = 1;
    private static volatile com.google.protobuf.Parser PARSER;
    private int bitField0_;
    private long sessionDurationInForeground_;
    private long sessionTimestamp_;
    private com.google.protobuf.Timestamp timestamp_;

    static {
        SessionTiming sessionTiming = new SessionTiming();
        DEFAULT_INSTANCE = sessionTiming;
        GeneratedMessageLite.registerDefaultInstance(SessionTiming.class, sessionTiming);
    }

    public static SessionTiming getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setTimestamp(SessionTiming $this, com.google.protobuf.Timestamp value) {
        $this.getClass();
        $this.timestamp_ = value;
        $this.bitField0_ |= 1;
    }

    public static void setSessionTimestamp(SessionTiming $this, long value) {
        $this.sessionTimestamp_ = value;
    }

    public static void setSessionDurationInForeground(SessionTiming $this, long value) {
        $this.sessionDurationInForeground_ = value;
    }

    public static SessionTiming defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TimingBuilder newBuilder() {
        return (TimingBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"bitField0_", "timestamp_", "sessionTimestamp_", "sessionDurationInForeground_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1009\0\u0002\u0002\u0003\u0002", objects);
            case 3:
                return new SessionTiming();
            case 4:
                return new TimingBuilder(getDefaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SessionTiming.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
                return parser;
            default:
                ads_mobile_sdk.r1.r();
                return null;
        }
    }

    public final com.google.protobuf.Timestamp getTimestamp() {
        com.google.protobuf.Timestamp timestamp = this.timestamp_;
        return timestamp == null ? com.google.protobuf.Timestamp.getDefaultInstance() : timestamp;
    }
}
