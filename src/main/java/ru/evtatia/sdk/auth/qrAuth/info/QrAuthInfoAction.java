/*
 * Empty abstract base for QR authorization info actions, extended by CloseScreen.
 */
package ru.evtatia.sdk.auth.qrAuth.info;

abstract public class QrAuthInfoAction {
}
