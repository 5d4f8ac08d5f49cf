/*
 * Empty listener interface for the QR authorization info screen, with no methods.
 */
package ru.evtatia.sdk.auth.qrAuth.info.presentation;

public interface QrAuthInfoListener {
}
