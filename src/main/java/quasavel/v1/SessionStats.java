package quasavel.v1;

import com.google.protobuf.GeneratedMessageLite;

public final class SessionStats extends GeneratedMessageLite implements com.google.protobuf.e2 {
    private static final SessionStats DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser PARSER = null;
    public static final int SEQ_FIELD_NUMBER = 1;
    public static final int STARTS_FIELD_NUMBER = 3;
    public static final int WINS_FIELD_NUMBER = 2;
    private int seq_;
    private int starts_;
    private int wins_;

    static {
        SessionStats sessionStats = new SessionStats();
        DEFAULT_INSTANCE = sessionStats;
        GeneratedMessageLite.registerDefaultInstance(SessionStats.class, sessionStats);
    }

    public static SessionStats getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setSeq(SessionStats $this, int value) {
        $this.seq_ = value;
    }

    public static void setWins(SessionStats $this, int value) {
        $this.wins_ = value;
    }

    public static void setStarts(SessionStats $this, int value) {
        $this.starts_ = value;
    }

    public static SessionStatsBuilder newBuilder() {
        return (SessionStatsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"seq_", "wins_", "starts_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0004\u0002\u0004\u0003\u0004", objects);
            case 3:
                return new SessionStats();
            case 4:
                return new SessionStatsBuilder(getDefaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SessionStats.class) {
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
}
