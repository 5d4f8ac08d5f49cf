/*
 * Empty abstract base type for QR authorization info effects, with no members.
 */
package ru.evtatia.sdk.auth.qrAuth.info;

public abstract class QrAuthInfoEffect {
}
