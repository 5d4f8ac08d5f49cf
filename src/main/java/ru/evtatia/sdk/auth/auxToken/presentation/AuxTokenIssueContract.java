/*
 * Empty interface that declares no methods or constants.
 */
package ru.evtatia.sdk.auth.auxToken.presentation;

public interface AuxTokenIssueContract {
}
