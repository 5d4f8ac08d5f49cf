package com.vungle.ads;

/** Stands in for the Vungle SDK's error (network SDK): a code and a message. */
public final class VungleError {
    public static final int NO_SERVE = 10001;
    public static final int AD_FAILED_TO_DOWNLOAD = 10002;

    private final int code;
    private final String errorMessage;

    public VungleError(int code, String errorMessage) {
        this.code = code;
        this.errorMessage = errorMessage;
    }

    public int getCode() {
        return code;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
