package quasavel.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.Objects;

public final class DeviceIdentifiers extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int ADVERTISING_ID_FIELD_NUMBER = 1;
    public static final int APPSET_ID_FIELD_NUMBER = 5;
    private static final DeviceIdentifiers DEFAULT_INSTANCE;
    public static final int FID_FIELD_NUMBER = 4;
    public static final int OPEN_ADVERTISING_TRACKING_ID_FIELD_NUMBER = 3;
    private static volatile Parser PARSER = null;
    public static final int VENDOR_ID_FIELD_NUMBER = 2;
    private ByteString advertisingId_ = ByteString.EMPTY;
    private int bitField0_;
    private ByteString vendorId_ = ByteString.EMPTY;
    private ByteString openAdvertisingTrackingId_ = ByteString.EMPTY;
    private String fid_ = "";
    private String appsetId_ = "";

    static {
        DeviceIdentifiers defaultInstance = new DeviceIdentifiers();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DeviceIdentifiers.class, defaultInstance);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        Parser parser;
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"bitField0_", "advertisingId_", "vendorId_", "openAdvertisingTrackingId_", "fid_", "appsetId_"};
                String info = "\u0000\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\n\u0002\n\u0003\n\u0004\u1208\u0000\u0005\u1208\u0001";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new DeviceIdentifiers();
            case 4:
                return new NameDescriptionBuilder(getDefaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceIdentifiers.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                ads_mobile_sdk.r1.r();
                return null;
        }
    }

    public static DeviceIdentifiers getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setAdvertisingId(DeviceIdentifiers message, com.google.protobuf.ByteString value) {
        message.advertisingId_ = value;
    }

    public static void setOpenAdvertisingTrackingId(DeviceIdentifiers message, com.google.protobuf.ByteString value) {
        message.openAdvertisingTrackingId_ = value;
    }

    public static void setFid(DeviceIdentifiers message, String value) {
        Objects.requireNonNull(value);
        message.bitField0_ |= 1;
        message.fid_ = value;
    }

    public final String getFid() {
        return this.fid_;
    }

    public static void setAppsetId(DeviceIdentifiers message, String value) {
        Objects.requireNonNull(value);
        message.bitField0_ |= 2;
        message.appsetId_ = value;
    }

    public final String getAppsetId() {
        return this.appsetId_;
    }

    public static NameDescriptionBuilder newBuilder() {
        return (NameDescriptionBuilder) DEFAULT_INSTANCE.createBuilder();
    }
}
