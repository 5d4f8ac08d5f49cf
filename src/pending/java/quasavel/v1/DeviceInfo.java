package quasavel.v1;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.List;

/**
 * <pre>
 * Data class containing device specific information.
 * </pre>
 */
public final class DeviceInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final int ANDROID_FIELD_NUMBER = 19;
    public static final int APP_DEBUGGABLE_FIELD_NUMBER = 3;
    public static final int BUNDLE_ID_FIELD_NUMBER = 1;
    public static final int BUNDLE_VERSION_FIELD_NUMBER = 2;
    public static final int CPU_COUNT_FIELD_NUMBER = 17;
    public static final int CPU_MODEL_FIELD_NUMBER = 16;
    public static final int DEVICE_MAKE_FIELD_NUMBER = 6;
    public static final int DEVICE_MODEL_FIELD_NUMBER = 7;
    public static final int GPU_MODEL_FIELD_NUMBER = 18;
    public static final int IOS_FIELD_NUMBER = 20;
    public static final int KEYBOARD_LANGUAGES_FIELD_NUMBER = 22;
    public static final int MADE_WITH_UNITY_FIELD_NUMBER = 21;
    public static final int OS_VERSION_FIELD_NUMBER = 5;
    private static volatile Parser PARSER;
    public static final int ROOTED_FIELD_NUMBER = 4;
    public static final int SCREEN_DENSITY_FIELD_NUMBER = 9;
    public static final int SCREEN_HEIGHT_FIELD_NUMBER = 11;
    public static final int SCREEN_SIZE_FIELD_NUMBER = 12;
    public static final int SCREEN_WIDTH_FIELD_NUMBER = 10;
    public static final int STORES_FIELD_NUMBER = 13;
    public static final int TOTAL_DISK_SPACE_BYTES_FIELD_NUMBER = 23;
    public static final int TOTAL_DISK_SPACE_FIELD_NUMBER = 14;
    public static final int TOTAL_RAM_MEMORY_FIELD_NUMBER = 15;
    public static final int WEBVIEW_UA_FIELD_NUMBER = 8;
    public static final int WEB_FIELD_NUMBER = 24;
    private static final DeviceInfo DEFAULT_INSTANCE = new DeviceInfo();
    private boolean appDebuggable_;
    private int bitField0_;
    private long cpuCount_;
    private boolean madeWithUnity_;
    private Object platformSpecific_;
    private boolean rooted_;
    private int screenDensity_;
    private int screenHeight_;
    private int screenSize_;
    private int screenWidth_;
    private long totalDiskSpaceBytes_;
    private long totalDiskSpace_;
    private long totalRamMemory_;
    private String bundleId_ = "";
    private String bundleVersion_ = "";
    private String osVersion_ = "";
    private String deviceMake_ = "";
    private String deviceModel_ = "";
    private String webviewUa_ = "";
    private String cpuModel_ = "";
    private String gpuModel_ = "";
    private int platformSpecificCase_ = 0;
    private Internal.ProtobufList stores_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList keyboardLanguages_ = GeneratedMessageLite.emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(DeviceInfo.class, DEFAULT_INSTANCE);
    }

    public static void setTotalDiskSpaceBytes(DeviceInfo instance, long value) {
        instance.bitField0_ |= 262144;
        instance.totalDiskSpaceBytes_ = value;
    }

    public static void setAndroid(DeviceInfo instance, AndroidDeviceInfo value) {
        instance.getClass();
        instance.platformSpecific_ = value;
        instance.platformSpecificCase_ = 19;
    }

    public static DeviceInfoBuilder newBuilder() {
        return (DeviceInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DeviceInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setBundleId(DeviceInfo instance, String value) {
        instance.getClass();
        instance.bitField0_ |= 1;
        instance.bundleId_ = value;
    }

    public static void setBundleVersion(DeviceInfo instance, String value) {
        instance.getClass();
        instance.bitField0_ |= 2;
        instance.bundleVersion_ = value;
    }

    public static void setAppDebuggable(DeviceInfo instance, boolean value) {
        instance.bitField0_ |= 4;
        instance.appDebuggable_ = value;
    }

    public static void setRooted(DeviceInfo instance, boolean value) {
        instance.bitField0_ |= 8;
        instance.rooted_ = value;
    }

    public static void setOsVersion(DeviceInfo instance, String value) {
        instance.getClass();
        instance.bitField0_ |= 16;
        instance.osVersion_ = value;
    }

    public static void setDeviceMake(DeviceInfo instance, String value) {
        instance.getClass();
        instance.bitField0_ |= 32;
        instance.deviceMake_ = value;
    }

    public static void setDeviceModel(DeviceInfo instance, String value) {
        instance.getClass();
        instance.bitField0_ |= 64;
        instance.deviceModel_ = value;
    }

    public static void setWebviewUa(DeviceInfo instance, String value) {
        instance.getClass();
        instance.bitField0_ |= 128;
        instance.webviewUa_ = value;
    }

    public static void setScreenDensity(DeviceInfo instance, int value) {
        instance.bitField0_ |= 256;
        instance.screenDensity_ = value;
    }

    public static void setScreenWidth(DeviceInfo instance, int value) {
        instance.bitField0_ |= 512;
        instance.screenWidth_ = value;
    }

    public static void setScreenHeight(DeviceInfo instance, int value) {
        instance.bitField0_ |= 1024;
        instance.screenHeight_ = value;
    }

    public static void setScreenSize(DeviceInfo instance, int value) {
        instance.bitField0_ |= 2048;
        instance.screenSize_ = value;
    }

    public static void addAllStores(DeviceInfo instance, Iterable value) {
        Internal.ProtobufList current = instance.stores_;
        // Copy the list before adding when it is no longer mutable
        if (!((com.google.protobuf.b) current).a_4) {
            instance.stores_ = GeneratedMessageLite.mutableCopy(current);
        }
        AbstractMessageLite.addAll(value, instance.stores_);
    }

    public static void clearStores(DeviceInfo instance) {
        instance.getClass();
        instance.stores_ = GeneratedMessageLite.emptyProtobufList();
    }

    public static void setTotalDiskSpace(DeviceInfo instance, long value) {
        instance.bitField0_ |= 4096;
        instance.totalDiskSpace_ = value;
    }

    public static void setTotalRamMemory(DeviceInfo instance, long value) {
        instance.bitField0_ |= 8192;
        instance.totalRamMemory_ = value;
    }

    public static void setCpuModel(DeviceInfo instance, String value) {
        instance.getClass();
        instance.bitField0_ |= 16384;
        instance.cpuModel_ = value;
    }

    public static void setCpuCount(DeviceInfo instance, long value) {
        instance.bitField0_ |= 32768;
        instance.cpuCount_ = value;
    }

    public static void setGpuModel(DeviceInfo instance, String value) {
        instance.getClass();
        instance.bitField0_ |= 65536;
        instance.gpuModel_ = value;
    }

    public static void setMadeWithUnity(DeviceInfo instance, boolean value) {
        instance.bitField0_ |= 131072;
        instance.madeWithUnity_ = value;
    }

    public static void addAllKeyboardLanguages(DeviceInfo instance, Iterable value) {
        Internal.ProtobufList current = instance.keyboardLanguages_;
        if (!((com.google.protobuf.b) current).a_4) {
            instance.keyboardLanguages_ = GeneratedMessageLite.mutableCopy(current);
        }
        AbstractMessageLite.addAll(value, instance.keyboardLanguages_);
    }

    public final List getKeyboardLanguagesList() {
        return this.keyboardLanguages_;
    }

    public final List getStoresList() {
        return this.stores_;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 3:
                return new DeviceInfo();
            case 4:
                return new DeviceInfoBuilder(getDefaultInstance());
            case 2:
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\0\u0018\u0001\u0001\u0001\u0018\u0018\0\u0002\0\u0001\u1208\0\u0002\u1208\u0001\u0003\u1007\u0002\u0004\u1007\u0003\u0005\u1208\u0004\u0006\u1208\u0005\u0007\u1208\u0006\b\u1208\u0007\t\u100b\b\n\u100b\t\u000b\u100b\n\f\u100b\u000b\r\u021a\u000e\u1002\f\u000f\u1002\r\u0010\u1208\u000e\u0011\u1002\u000f\u0012\u1208\u0010\u0013<\0\u0014<\0\u0015\u1007\u0011\u0016\u021a\u0017\u1002\u0012\u0018<\0",
                        new Object[]{"platformSpecific_", "platformSpecificCase_", "bitField0_", "bundleId_", "bundleVersion_", "appDebuggable_", "rooted_", "osVersion_", "deviceMake_", "deviceModel_", "webviewUa_", "screenDensity_", "screenWidth_", "screenHeight_", "screenSize_", "stores_", "totalDiskSpace_", "totalRamMemory_", "cpuModel_", "cpuCount_", "gpuModel_", AndroidDeviceInfo.class, IosDeviceInfo.class, "madeWithUnity_", "keyboardLanguages_", "totalDiskSpaceBytes_", WebDeviceInfo.class});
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
            synchronized (DeviceInfo.class) {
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
