package app.spay;

/**
 * Enum of two FlagKey constants, usable wherever a flag key is expected.
 */
public enum SdkFlag implements FlagKey {

    IS_NOT_DEPRECATED,
    GET_ACTUAL_SDK_VERSION;

    SdkFlag() {
    }

}
