package ru.evtatia.sdk.auth.utils;

import com.google.i18n.phonenumbers.CountryCodeToRegionCodeMap;

import java.util.logging.Logger;

public abstract class PhoneNumberUtilHolder {
    public static final com.google.i18n.phonenumbers.c phoneNumberUtil;

    // Lazily creates the shared phone number utility instance.
    static {
        Logger logger = com.google.i18n.phonenumbers.c.h;
        Class<com.google.i18n.phonenumbers.c> utilClass = com.google.i18n.phonenumbers.c.class;
        com.google.i18n.phonenumbers.c instance;
        // Locking on c's class object means c.x is created at most once across threads. The nested
        // lock on the same monitor is reentrant and does not block.
        synchronized (utilClass) {
            if (com.google.i18n.phonenumbers.c.x == null) {
                com.google.common.base.n provider = com.google.i18n.phonenumbers.a.a;
                com.google.firebase.messaging.q metadataSource = new com.google.firebase.messaging.q(5);
                com.google.i18n.phonenumbers.c created = new com.google.i18n.phonenumbers.c(metadataSource,
                        CountryCodeToRegionCodeMap.a());
                synchronized (utilClass) {
                    com.google.i18n.phonenumbers.c.x = created;
                }
            }
            instance = com.google.i18n.phonenumbers.c.x;
        }
        // Set once when this class initializes and shared by all callers afterwards.
        phoneNumberUtil = instance;
    }
}
