package quasavel.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ClickInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * `string url = 1;`
     */
    private String url_ = "";
    /**
     * `int64 click_time = 2;`
     */
    private long clickTime_;
    /**
     * `int64 install_time = 3;`
     */
    private long installTime_;
    /**
     * `bool instant_experience_lunch = 4;`
     */
    private boolean instantExperienceLunch_;

    public static final int URL_FIELD_NUMBER = 1;

    /**
     * `int64 click_time = 2;`
     */
    public static final int CLICK_TIME_FIELD_NUMBER = 2;

    /**
     * `int64 install_time = 3;`
     */
    public static final int INSTALL_TIME_FIELD_NUMBER = 3;

    /**
     * `bool instant_experience_lunch = 4;`
     */
    public static final int INSTANT_EXPERIENCE_LUNCH_FIELD_NUMBER = 4;

    /**
     * `string url = 1;`
     */
    public static void setUrl(final ClickInfo message, final String value) {
        message.url_ = value;
    }

    /**
     * `int64 click_time = 2;`
     */
    public static void setClickTime(final ClickInfo message, final long value) {
        message.clickTime_ = value;
    }

    /**
     * `int64 install_time = 3;`
     */
    public static void setInstallTime(final ClickInfo message, final long value) {
        message.installTime_ = value;
    }

    /**
     * `bool instant_experience_lunch = 4;`
     */
    public static void setInstantExperienceLunch(final ClickInfo message, final boolean value) {
        message.instantExperienceLunch_ = value;
    }

    public static ClickInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ClickInfoBuilder newBuilder() {
        return (ClickInfoBuilder) (DEFAULT_INSTANCE.createBuilder());
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2: {
                Object[] objects = {"url_", "clickTime_", "installTime_", "instantExperienceLunch_"};

                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u0208\u0002\u0002\u0003\u0002\u0004\u0007", objects);
            }
            case 3: {
                return new ClickInfo();
            }
            case 4: {
                return new ClickInfoBuilder(ClickInfo.getDefaultInstance());
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // Lazily create the shared parser with double-checked locking
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ClickInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
        }

        ads_mobile_sdk.r1.r();
        return null;
    }

    private static final ClickInfo DEFAULT_INSTANCE;

    private static volatile Parser PARSER;

    static {
        ClickInfo clickInfo = new ClickInfo();

        GeneratedMessageLite.registerDefaultInstance(ClickInfo.class, clickInfo);
        DEFAULT_INSTANCE = clickInfo;
    }
}
