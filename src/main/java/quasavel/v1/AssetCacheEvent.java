package quasavel.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * <pre>
 * Asset cache event
 * </pre>
 */
public final class AssetCacheEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final int CACHED_ASSET_SIZE_BYTES_FIELD_NUMBER = 6;
    public static final int CACHE_HIT_FIELD_NUMBER = 5;
    public static final int CACHING_TIME_MS_FIELD_NUMBER = 7;
    public static final int ERROR_TOKEN_FIELD_NUMBER = 3;
    public static final int ERROR_TYPE_FIELD_NUMBER = 1;
    public static final int LOAD_TIME_MS_FIELD_NUMBER = 4;
    public static final int MANDATORY_FILES_CACHED_FIELD_NUMBER = 9;
    public static final int MANDATORY_FILES_REQUESTED_FIELD_NUMBER = 8;
    public static final int MESSAGE_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    private static final AssetCacheEvent DEFAULT_INSTANCE = new AssetCacheEvent();
    private int bitField0_;
    private boolean cacheHit_;
    private long cachedAssetSizeBytes_;
    private long cachingTimeMs_;
    private int errorType_;
    private long loadTimeMs_;
    private int mandatoryFilesCached_;
    private int mandatoryFilesRequested_;
    private String message_ = "";
    private ByteString errorToken_ = ByteString.EMPTY;

    static {
        GeneratedMessageLite.registerDefaultInstance(AssetCacheEvent.class, DEFAULT_INSTANCE);
    }

    public static AssetCacheEventBuilder newBuilder() {
        return (AssetCacheEventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AssetCacheEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setCacheHit(AssetCacheEvent instance, boolean value) {
        instance.bitField0_ |= 4;
        instance.cacheHit_ = value;
    }

    public static void setCachedAssetSizeBytes(AssetCacheEvent instance, long value) {
        instance.bitField0_ |= 8;
        instance.cachedAssetSizeBytes_ = value;
    }

    public static void setCachingTimeMs(AssetCacheEvent instance, long value) {
        instance.bitField0_ |= 16;
        instance.cachingTimeMs_ = value;
    }

    public static void setMandatoryFilesRequested(AssetCacheEvent instance, int value) {
        instance.bitField0_ |= 32;
        instance.mandatoryFilesRequested_ = value;
    }

    public static void setMandatoryFilesCached(AssetCacheEvent instance, int value) {
        instance.bitField0_ |= 64;
        instance.mandatoryFilesCached_ = value;
    }

    public static void setErrorType(AssetCacheEvent instance, ErrorType value) {
        instance.getClass();
        instance.errorType_ = value.getNumber();
    }

    public static void setMessage(AssetCacheEvent instance, String value) {
        instance.getClass();
        value.getClass();
        instance.message_ = value;
    }

    public static void setErrorToken(AssetCacheEvent instance, ByteString value) {
        instance.getClass();
        value.getClass();
        instance.bitField0_ |= 1;
        instance.errorToken_ = value;
    }

    public static void setLoadTimeMs(AssetCacheEvent instance, long value) {
        instance.bitField0_ |= 2;
        instance.loadTimeMs_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 3:
                return new AssetCacheEvent();
            case 4:
                return new AssetCacheEventBuilder(getDefaultInstance());
            case 2:
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\0\t\0\u0001\u0001\t\t\0\0\0\u0001\f\u0002\u0208\u0003\u100a\0\u0004\u1002\u0001\u0005\u1007\u0002\u0006\u1002\u0003\u0007\u1002\u0004\b\u1004\u0005\t\u1004\u0006",
                        new Object[]{"bitField0_", "errorType_", "message_", "errorToken_", "loadTimeMs_", "cacheHit_", "cachedAssetSizeBytes_", "cachingTimeMs_", "mandatoryFilesRequested_", "mandatoryFilesCached_"});
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                break;
            case 0:
                return (byte) 1;
            case 1:
                return null;
            default:
                ads_mobile_sdk.r1.r();
                return null;
        }
        Parser parser = PARSER;
        if (parser == null) {
            synchronized (AssetCacheEvent.class) {
                parser = PARSER;
                if (parser == null) {
                    parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                    PARSER = parser;
                }
            }
        }
        return parser;
    }
}
