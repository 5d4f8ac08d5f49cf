/*
 * Empty abstract base; LoadingAuxAuthorizationInfo is one shown subtype.
 */
package ru.evtatia.sdk.auth.auxToken;

public abstract class AuxAuthorizationInfoState {
}
