/*
 * Serializable route interface; Companion holds its shared companion instance.
 */
package ru.evtatia.sdk.auth.qrAuth.navigation;

import kotlinx.serialization.Serializable;

@Serializable
public interface QrAuthRoute {

    QrAuthRoute$Companion Companion = QrAuthRoute$Companion.$$INSTANCE;

}
