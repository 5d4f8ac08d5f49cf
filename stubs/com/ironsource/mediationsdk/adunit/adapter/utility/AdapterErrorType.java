package com.ironsource.mediationsdk.adunit.adapter.utility;

/** Stands in for the mediation SDK's adapter error kinds (outside SDK). */
public enum AdapterErrorType {
    ADAPTER_ERROR_TYPE_NO_FILL, ADAPTER_ERROR_TYPE_AD_EXPIRED, ADAPTER_ERROR_TYPE_INTERNAL
}
