package ru.evtatia.sdk.auth.utils;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

public abstract class PhoneNumberUtilHolder {
    public static final PhoneNumberUtil phoneNumberUtil;

    // Lazily creates the shared phone number utility instance.
    static {
        // The library creates its instance at most once across threads, under its class's lock.
        PhoneNumberUtil instance = PhoneNumberUtil.getInstance();
        // Set once when this class initializes and shared by all callers afterwards.
        phoneNumberUtil = instance;
    }
}
